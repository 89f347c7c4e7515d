/*
 * Thin static wrappers over android.util.Log that pass a tag and message at error, debug or info
 * level.
 */
package com.galvavo.lensesdeal.utility;

import android.util.Log;

public class LogUtil {

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
