// Stand-in for the consent library's manager (f5.ConsentManager; the library is not served). It decides
// whether consent is required (ConsentStatus.ENABLED_EEA: the user's country is in the EEA or the UK),
// stores that in the ConsentStorage it is given, and shows a plain dialog whose answer (agree/disagree)
// is written to the same storage. The ad-free option calls AdClickListener.showConsentIfNeeded().
package f5;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import g5.AdClickListener;
import g5.AdImpressionListener;

public class ConsentManager {

    private static final Set<String> EEA_COUNTRIES = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
            "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB"));

    private final Context context;
    private final ConsentStorage storage;
    private final AdClickListener adFreeListener;
    private final AdImpressionListener adFreeState;
    private final ConsentConfig config;
    private volatile boolean ready;
    private volatile boolean consentRequired;

    private ConsentManager(Context context, ConsentStorage storage, AdClickListener adFreeListener,
                           AdImpressionListener adFreeState, ConsentConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.storage = storage;
        this.adFreeListener = adFreeListener;
        this.adFreeState = adFreeState;
        this.config = config;
    }

    /**
     * The consent information is updated on the main thread after creation; isReady() is false until
     * then.
     */
    public static ConsentManager create(Context context, ConsentStorage storage, AdClickListener adFreeListener,
                                        AdImpressionListener adFreeState, ConsentConfig config) {
        ConsentManager manager = new ConsentManager(context, storage, adFreeListener, adFreeState, config);
        new Handler(Looper.getMainLooper()).post(manager::updateConsentInfo);
        return manager;
    }

    private void updateConsentInfo() {
        boolean required = config.getSettings().getStatus() == ConsentStatus.ENABLED_EEA
                && EEA_COUNTRIES.contains(countryCode());
        consentRequired = required;
        storage.setConsentRequired(required);
        ready = true;
    }

    private String countryCode() {
        String code = config.getSettings().getCountryCode();
        if (code.isEmpty()) {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null && telephony.getSimCountryIso() != null) {
                code = telephony.getSimCountryIso();
            }
        }
        if (code.isEmpty()) {
            code = Locale.getDefault().getCountry();
        }
        return code.toUpperCase(Locale.US);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isConsentRequired() {
        return consentRequired;
    }

    /**
     * Shows the consent dialog over the activity.
     *
     * @param showMobile also name the ad partners of the mobile app in the dialog
     * @param onClosed   run after the dialog closed, may be null
     * @return true when the dialog is shown, false when the activity cannot show it
     */
    public boolean showDialog(FragmentActivity activity, boolean showMobile, Runnable onClosed) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        StringBuilder message = new StringBuilder()
                .append("We and our partners use your data to show ads that are relevant to you. ")
                .append("You can agree to personalized ads, or see non-personalized ads.");
        if (showMobile) {
            message.append("\n\nAd partners: Google AdMob, Google Ad Manager.");
        }
        message.append("\n\nPrivacy policy: ").append(config.getPrivacyPolicyUrl());

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage(message.toString())
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> storage.setConsentGiven(true))
                .setNegativeButton("Disagree", (dialog, which) -> storage.setConsentGiven(false));
        if (!adFreeState.isAdFree()) {
            builder.setNeutralButton("Remove ads", (dialog, which) -> adFreeListener.showConsentIfNeeded());
        }
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> {
            if (onClosed != null) {
                onClosed.run();
            }
        });
        dialog.show();
        TextView messageView = dialog.findViewById(android.R.id.message);
        if (messageView != null) {
            Linkify.addLinks(messageView, Linkify.WEB_URLS);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return true;
    }
}
