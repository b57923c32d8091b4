package com.ac.englishtomarathitranslator.customads;

import android.content.Context;
import android.content.SharedPreferences;

/** Ints kept between launches in SharedPreferences, such as the launch count. */
public class f {
    /** Set before the first read or write, by MarAllInOneAdsUtils. */
    public static Context context;
    public static int rateCount;
    /** The key of the launch count. */
    public static String rateCounterKey = "rate_counter";

    private static SharedPreferences preferences() {
        return context.getSharedPreferences("customads", Context.MODE_PRIVATE);
    }

    public static int getInt(String key) {
        return preferences().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
