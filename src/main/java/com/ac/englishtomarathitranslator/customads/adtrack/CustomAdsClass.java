package com.ac.englishtomarathitranslator.customads.adtrack;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.ac.englishtomarathitranslator.utils.UtilPrint;

/**
 * Part of the maker's own ads service, which is not rebuilt here: with no such service to ask for the
 * newest version, it only reads and logs the installed version code.
 */
public class CustomAdsClass {
    public static void checkVersionCode(Activity activity) {
        try {
            UtilPrint.log("Version code : " + activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
