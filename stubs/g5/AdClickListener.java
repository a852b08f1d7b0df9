// Stand-in for a callback of the consent library (g5.AdClickListener; the library is not served):
// called when the user picks the ad-free option in the consent dialog.
package g5;

public interface AdClickListener {
    void showConsentIfNeeded();
}
