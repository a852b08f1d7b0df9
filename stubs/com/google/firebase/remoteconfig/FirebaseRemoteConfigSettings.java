// Stand-in for com.google.firebase:firebase-config's FirebaseRemoteConfigSettings (Firebase Remote
// Config is not served in a usable form). The app builds it with the default settings only.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    /**
     * Holds no fetch timeout or interval, unlike the library.
     */
    private FirebaseRemoteConfigSettings(Builder builder) {
    }

    public static class Builder {

        public Builder() {
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
