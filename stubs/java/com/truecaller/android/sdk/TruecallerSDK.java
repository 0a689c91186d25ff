// Stand-in for the Truecaller SDK, which no registry here serves: sign-in through Truecaller is not
// available (isUsable is false, a profile request fails), so the app's own OTP path runs.
package com.truecaller.android.sdk;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class TruecallerSDK {
    private static TruecallerSDK instance;

    private final ITrueCallback callback;

    private TruecallerSDK(@Nullable ITrueCallback callback) {
        this.callback = callback;
    }

    public static void init(@NonNull TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope.callback);
    }

    @NonNull
    public static TruecallerSDK getInstance() {
        if (instance == null) {
            instance = new TruecallerSDK(null);
        }
        return instance;
    }

    public static void clear() {
        instance = null;
    }

    public boolean isUsable() {
        return false;
    }

    public void getUserProfile(@NonNull FragmentActivity activity) {
        if (callback != null) {
            callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_NOT_AVAILABLE));
        }
    }

    public boolean onActivityResultObtained(@NonNull FragmentActivity activity, int requestCode,
            int resultCode, @Nullable Intent data) {
        return false;
    }
}
