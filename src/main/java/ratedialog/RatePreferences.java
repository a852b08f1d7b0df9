package ratedialog;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores whether the rate dialog may still be shown without being forced.
 */
public final class RatePreferences {

    private static final String PREFS_NAME = "rate_us_dialog";
    private static final String KEY_DONT_SHOW_AGAIN = "dont_show_again";

    private static RatePreferences instance;

    private final Context appContext;
    private final SharedPreferences preferences;

    private RatePreferences(Context appContext) {
        this.appContext = appContext;
        preferences = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application context (a new application, as in tests, gets a fresh one).
     */
    public static synchronized RatePreferences getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new RatePreferences(appContext);
        }
        return instance;
    }

    public boolean canShow() {
        return !preferences.getBoolean(KEY_DONT_SHOW_AGAIN, false);
    }

    public void setDontShowAgain(boolean dontShowAgain) {
        preferences.edit().putBoolean(KEY_DONT_SHOW_AGAIN, dontShowAgain).apply();
    }
}
