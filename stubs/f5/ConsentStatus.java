// Stand-in for the consent library's consent mode (f5.ConsentStatus; the library is not served).
package f5;

public enum ConsentStatus {
    /** Consent is asked only from users in the European Economic Area. */
    ENABLED_EEA
}
