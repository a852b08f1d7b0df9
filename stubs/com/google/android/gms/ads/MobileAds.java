// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds). It keeps the global request
// configuration and "initializes" the SDK: the listener is called once on the main thread, as the
// real SDK does, with the status of the one built-in adapter (the stand-in itself).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {

    private static final String ADAPTER_NAME = "com.google.android.gms.ads.MobileAds";

    private static volatile RequestConfiguration requestConfiguration = RequestConfiguration.defaults();

    private MobileAds() {
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("Null passed to setRequestConfiguration.");
        }
        requestConfiguration = configuration;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        final long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(() -> {
            final int latency = (int) (SystemClock.elapsedRealtime() - start);
            // The description here is always "Ready". The SDK fills it in for each adapter, and it
            // can carry the reason an adapter failed to start.
            AdapterStatus status = new AdapterStatus() {
                @Override
                public String getDescription() {
                    return "Ready";
                }

                @Override
                public int getLatency() {
                    return latency;
                }
            };
            final Map<String, AdapterStatus> map = Collections.singletonMap(ADAPTER_NAME, status);
            InitializationStatus initializationStatus = () -> map;
            if (listener != null) {
                listener.onInitializationComplete(initializationStatus);
            }
        });
    }
}
