// Stand-in for the Truecaller SDK, which no registry here serves: the error it reports when sign-in
// through Truecaller is not available.
package com.truecaller.android.sdk;

public class TrueError {
    /** The only error the stand-in reports: Truecaller is not available on this device. */
    static final int ERROR_TYPE_NOT_AVAILABLE = 11;

    private final int errorType;

    TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
