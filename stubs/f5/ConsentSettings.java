// Stand-in for the consent library's settings (f5.ConsentSettings; the library is not served).
package f5;

public class ConsentSettings {

    private final ConsentStatus status;
    private final String countryCode;

    /**
     * @param countryCode ISO country code to use instead of the device's country; empty for the
     *                    device's own (SIM, then locale).
     */
    public ConsentSettings(ConsentStatus status, String countryCode) {
        this.status = status;
        this.countryCode = countryCode == null ? "" : countryCode;
    }

    public ConsentStatus getStatus() {
        return status;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
