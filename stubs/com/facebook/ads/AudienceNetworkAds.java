package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network ads SDK, which no registry here serves: there is nothing to set up. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
