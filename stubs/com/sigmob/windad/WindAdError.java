// Stand-in for the Sigmob ad SDK (not served): no network ad; a plain placeholder native ad that
// reports exposure when shown and a click when clicked, binds a media view, and "no fill" for an
// empty slot id.
package com.sigmob.windad;

public class WindAdError {
    private final int code;
    private final String message;

    public WindAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
