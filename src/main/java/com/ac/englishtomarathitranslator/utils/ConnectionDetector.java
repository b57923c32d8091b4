package com.ac.englishtomarathitranslator.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class ConnectionDetector {
    /** The text of the named asset, or null when it can't be read. */
    public static String loadJSONFromAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
