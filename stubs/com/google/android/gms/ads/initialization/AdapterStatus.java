// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization.AdapterStatus).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    /**
     * The library's AdapterStatus also has getInitializationState; this stub has none.
     */
    String getDescription();

    /** Milliseconds the adapter took to initialize. */
    int getLatency();
}
