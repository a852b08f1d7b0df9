// Stand-in for com.google.firebase:firebase-config (Firebase Remote Config), which is not served
// in a usable form. There is no server: the values are the in-app defaults it is given,
// fetchAndActivate completes successfully, and getString answers from the defaults. Only the
// members the app calls. Tasks are the real play-services-tasks ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    /** What the library returns for a key with neither a remote nor a default value. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private boolean activated;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Ignores the settings it is given, whereas the library applies them to later fetches.
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /**
     * Succeeds at once. As in the library, the result tells whether this call activated a fetched
     * set: true the first time, false once it is already active.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        boolean newlyActivated = !activated;
        activated = true;
        return Tasks.forResult(newlyActivated);
    }

    public synchronized String getString(String key) {
        // Answers only from the in-app defaults; the library answers with a fetched value once it
        // has been activated.
        Object value = defaults.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : String.valueOf(value);
    }
}
