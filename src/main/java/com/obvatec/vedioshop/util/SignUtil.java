/*
 * Key order comes from the TreeMap, so the same pairs always give the same text whatever order
 * they were put in.
 */
package com.obvatec.vedioshop.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters: the sorted "key=value" pairs joined by "&", hashed and upper-cased.
 */
public class SignUtil {
    public static String sign(TreeMap<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Example: {b=2, a=1} becomes "a=1&b=2", with no leading or trailing '&'.
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return HashUtil.hash(text.toString()).toUpperCase();
    }
}
