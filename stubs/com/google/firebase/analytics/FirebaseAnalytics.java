package com.google.firebase.analytics;

import android.content.Context;

/** Stand-in for Firebase Analytics, which no registry here serves: it records nothing. */
public class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }
}
