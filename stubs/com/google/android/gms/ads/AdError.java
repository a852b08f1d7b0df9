// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdError), which is not served in a usable
// version. Only the members the app calls, plus what the stand-in itself needs to report an error.
package com.google.android.gms.ads;

/**
 * The library also has getMessage and getDomain; this stub has neither.
 */
public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
