// Stand-in for the Truecaller SDK, which no registry here serves: sign-in through Truecaller is not
// available, so only onFailureProfileShared is ever called.
package com.truecaller.android.sdk;

public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
