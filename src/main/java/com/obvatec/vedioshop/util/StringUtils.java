/*
 * Null and zero-length text count as empty; text made only of spaces does not.
 */
package com.obvatec.vedioshop.util;

/**
 * Text checks the view models use on their input.
 */
public class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
