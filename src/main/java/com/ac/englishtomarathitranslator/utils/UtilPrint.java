/*
 * Sends debug messages to logcat under one fixed tag, UtilPrint.
 */
package com.ac.englishtomarathitranslator.utils;

import android.util.Log;

public class UtilPrint {
    public static void log(String message) {
        Log.d("UtilPrint", message);
    }
}
