// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest): one ad request. No ad network
// is reached, so the network extras it is built with (for example "npa" = "1" for non-personalized
// ads) go nowhere.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    protected AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
