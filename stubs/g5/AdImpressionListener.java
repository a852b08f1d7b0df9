// Stand-in for a callback of the consent library (g5.AdImpressionListener; the library is not served):
// asked whether the user is already ad-free, in which case the dialog offers no ad-free option.
package g5;

public interface AdImpressionListener {
    boolean isAdFree();
}
