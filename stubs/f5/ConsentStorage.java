// Stand-in for the consent library's storage contract (f5.ConsentStorage; the library is not served).
// The app implements it (app.ads.frequency.AdFrequencyPolicy); ConsentManager writes the consent state
// through it, and the ad loaders read it to request non-personalized ads.
package f5;

public interface ConsentStorage {

    /** True when the user must be asked for consent before personalized ads. */
    boolean isConsentRequired();

    void setConsentRequired(boolean required);

    /** True when the user agreed to personalized ads. */
    boolean isConsentGiven();

    void setConsentGiven(boolean given);
}
