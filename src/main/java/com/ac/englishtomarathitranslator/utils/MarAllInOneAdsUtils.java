/*
 * Wraps the ad loader for one activity. Each ad kind is requested with AdLoader.load and a Loaded
 * callback, and the loaded view is either placed into its frame at once or kept in a field until a
 * later call shows it. The constructor hands f the application context rather than the activity,
 * so f does not keep a finished screen alive.
 */
package com.ac.englishtomarathitranslator.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.ac.englishtomarathitranslator.customads.f;
import com.google.android.gms.ads.AdLoader;

/** Requests the app's banner, native and interstitial ads from the Mobile Ads SDK and shows them once loaded. */
public class MarAllInOneAdsUtils {
    private final Activity activity;
    private View interstitial;
    private View nativeMainAd;
    private FrameLayout nativeMainFrame;

    public MarAllInOneAdsUtils(Activity activity) {
        this.activity = activity;
        f.context = activity.getApplicationContext();
    }

    /**
     * A failure is only logged, so a frame that never gets an ad keeps whatever contents and
     * visibility it had.
     */
    private abstract class Loaded implements AdLoader.Listener {
        @Override
        public void onAdFailedToLoad(int errorCode) {
            UtilPrint.log("Ad failed to load: " + errorCode);
        }
    }

    /**
     * Clearing first makes a repeated load replace the old ad instead of stacking on it. The frame
     * is then made visible, since it may be hidden while empty.
     */
    private static void place(ViewGroup frame, View ad) {
        frame.removeAllViews();
        frame.addView(ad);
        frame.setVisibility(View.VISIBLE);
    }

    /**
     * The callback captures frame, so the ad lands in the frame given at call time even when it
     * arrives later.
     */
    private void loadInto(String adUnitId, ViewGroup frame) {
        AdLoader.load(activity, adUnitId, new Loaded() {
            @Override
            public void onAdLoaded(View ad) {
                place(frame, ad);
            }
        });
    }

    public void loadAdmobInlineAdaptiveBannerAds(FrameLayout frame) {
        loadInto("banner", frame);
    }

    public void showNativeShortAds(CardView card) {
        loadInto("native_short", card);
    }

    /** Loads the native ad that showNativeAds places, so that it is ready before its frame shows. */
    public void loadOnlyNativeMainAds() {
        AdLoader.load(activity, "native_main", new Loaded() {
            @Override
            public void onAdLoaded(View ad) {
                // Either call order works. If showNativeAds has already named a frame, the ad is
                // placed here; otherwise it waits in nativeMainAd.
                nativeMainAd = ad;
                if (nativeMainFrame != null) {
                    place(nativeMainFrame, ad);
                }
            }
        });
    }

    public void showNativeAds(FrameLayout frame) {
        nativeMainFrame = frame;
        // With no ad loaded yet the frame is only remembered, and the load callback fills it
        // later.
        if (nativeMainAd != null) {
            place(frame, nativeMainAd);
        }
    }

    public void loadInterstitial() {
        AdLoader.load(activity, "interstitial", new Loaded() {
            @Override
            public void onAdLoaded(View ad) {
                // The ad is only kept here. A later load replaces one that has not been shown yet.
                interstitial = ad;
            }
        });
    }

    /** Shows the loaded interstitial over the current screen, once; with none loaded, nothing shows. */
    public void showInterstitial() {
        if (interstitial != null) {
            // The full-screen theme without a title bar makes the dialog cover the whole screen.
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(interstitial);
            dialog.show();
            interstitial = null;
        }
    }
}
