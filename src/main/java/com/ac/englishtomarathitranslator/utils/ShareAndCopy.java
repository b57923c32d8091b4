/*
 * Builds the implicit intents behind the app's share, rate and more-apps actions and starts them
 * from the given activity. The app's store page address is built from the package name at run
 * time, so it needs no separate setting.
 */
package com.ac.englishtomarathitranslator.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ac.englishtomarathitranslator.R;

public class ShareAndCopy {
    private static String storeAddress(Activity activity) {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    /** Shares the text through the system's share sheet. */
    public static void shareDataUtils(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // createChooser makes the system show the picker every time, rather than going straight to
        // a remembered default app.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void shareApp(Activity activity) {
        shareDataUtils(activity, "Learn English words in Marathi with this dictionary: " + storeAddress(activity));
    }

    /** Opens the app's store page. */
    public static void setRating(Activity activity) {
        // If no installed app handles the view intent, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeAddress(activity))));
    }

    /** Opens the store's page of the maker's apps. */
    public static void getMoreApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_apps_url))));
    }
}
