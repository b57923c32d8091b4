/*
 * Binds ShareAndCopy's static share, rate and more-apps actions to one activity, so callers hold
 * an instance instead of passing the activity on each call.
 */
package com.ac.englishtomarathitranslator.utils;

import android.app.Activity;

public class MenuUtility {
    private final Activity activity;

    public MenuUtility(Activity activity) {
        this.activity = activity;
    }

    public void shareApp() {
        ShareAndCopy.shareApp(activity);
    }

    public void setRating() {
        ShareAndCopy.setRating(activity);
    }

    public void getMoreApp() {
        ShareAndCopy.getMoreApp(activity);
    }
}
