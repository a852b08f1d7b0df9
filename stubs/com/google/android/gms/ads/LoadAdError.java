// Stand-in for Google Mobile Ads (com.google.android.gms.ads.LoadAdError): the error a failed ad load
// reports to AdLoadCallback.onAdFailedToLoad. Codes: 0 internal error, 1 invalid request,
// 2 network error, 3 no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
