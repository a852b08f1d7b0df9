/*
 * Wraps one preferences file that holds a single flag. canShow stays true until
 * setDontShowAgain(true) is saved. Writes use apply, so they return at once and reach disk in the
 * background.
 */
package ratedialog;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores whether the rate dialog may still be shown without being forced.
 */
public final class RatePreferences {

    private static final String PREFS_NAME = "rate_us_dialog";
    private static final String KEY_DONT_SHOW_AGAIN = "dont_show_again";

    private final SharedPreferences preferences;

    /**
     * Private, so instances come only from getInstance.
     */
    private RatePreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The preferences of the application behind context (the system keeps one file object per
     * name, so every instance reads and writes the same values).
     */
    public static RatePreferences getInstance(Context context) {
        return new RatePreferences(context.getApplicationContext());
    }

    public boolean canShow() {
        // A missing key defaults to false, so on a fresh install the dialog may be shown.
        return !preferences.getBoolean(KEY_DONT_SHOW_AGAIN, false);
    }

    public void setDontShowAgain(boolean dontShowAgain) {
        preferences.edit().putBoolean(KEY_DONT_SHOW_AGAIN, dontShowAgain).apply();
    }
}
