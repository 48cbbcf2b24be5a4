// Stand-in for the User Messaging Platform's FormError (com.google.android.ump; not served): the
// stand-in consent service never fails, so nothing creates one.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    private FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
