/*
 * Thin static wrappers over android.util.Log. d and debug do the same thing, log and info both use
 * info level, and print uses verbose.
 */
package com.obvatec.vedioshop.util;

import android.util.Log;

/**
 * The app's log: every level goes to logcat under one tag.
 */
public class Logger {
    private static final String TAG = "vedioshop";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void print(String message) {
        Log.v(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void log(String tag, String message) {
        // The given tag goes into the message text, not into the logcat tag: log("Net", "ok") logs
        // "Net: ok" under TAG.
        Log.i(TAG, tag + ": " + message);
    }
}
