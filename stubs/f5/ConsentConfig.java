// Stand-in for the consent library's configuration (f5.ConsentConfig; the library is not served).
package f5;

public class ConsentConfig {

    private final String privacyPolicyUrl;
    private final ConsentSettings settings;

    public ConsentConfig(String privacyPolicyUrl, ConsentSettings settings) {
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.settings = settings;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public ConsentSettings getSettings() {
        return settings;
    }
}
