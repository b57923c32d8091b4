package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK's ad loading. No ad network is reachable here, so every
 * request ends unfilled, on the main thread after the call returns.
 */
public class AdLoader {
    public static final int ERROR_CODE_NO_FILL = 3;

    public interface Listener {
        void onAdLoaded(View ad);

        void onAdFailedToLoad(int errorCode);
    }

    public static void load(Context context, String adUnitId, Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(ERROR_CODE_NO_FILL));
    }
}
