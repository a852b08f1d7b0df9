// Stand-in for Google Mobile Ads (com.google.android.gms.ads.interstitial.InterstitialAd). No ad network
// is reached: load() completes through its callback on the main thread, with an ad when the request is
// valid and a network is connected, otherwise with the matching LoadAdError. show() puts a plain
// full-screen dialog over the activity and drives the FullScreenContentCallback: impression when shown,
// click when the ad area is tapped, dismissed when it is closed; a second show or a show on a finishing
// activity fails instead.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    protected static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        deliver(context, adUnitId, adRequest, loadCallback, new InterstitialAd() {
        });
    }

    /**
     * Completes one load on the main thread: exactly one callback method is called.
     */
    protected static <AdT> void deliver(Context context, String adUnitId, AdRequest adRequest,
                                        AdLoadCallback<AdT> loadCallback, AdT ad) {
        if (loadCallback == null) {
            throw new IllegalArgumentException("LoadCallback cannot be null.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            // The library requires load on the main thread and throws for a null context, ad unit
            // id or request; this stub accepts any thread and reports those as load error 1
            // through the callback.
            if (context == null || adRequest == null || adUnitId == null || adUnitId.trim().isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: missing context, request or ad unit id.", ERROR_DOMAIN));
            } else if (!isNetworkConnected(context)) {
                loadCallback.onAdFailedToLoad(new LoadAdError(2, "Network error: no connected network.", ERROR_DOMAIN));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    private static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return true;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            // Without ACCESS_NETWORK_STATE the state is unknown; the request is sent anyway.
            return true;
        }
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", ERROR_DOMAIN));
            }
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(3, "The app must be in the foreground to show the ad.", ERROR_DOMAIN));
            }
            return;
        }
        shown = true;

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.rgb(0x20, 0x30, 0x50));

        TextView adArea = new TextView(activity);
        adArea.setText("Ad");
        adArea.setTextColor(Color.WHITE);
        adArea.setTextSize(32f);
        adArea.setGravity(Gravity.CENTER);
        adArea.setOnClickListener(v -> {
            if (callback != null) {
                callback.onAdClicked();
            }
        });
        root.addView(adArea, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        // The library calls onAdShowedFullScreenContent when the ad opens; this stub reports only
        // the impression here.
        if (callback != null) {
            callback.onAdImpression();
        }
    }
}
