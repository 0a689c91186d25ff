// Stand-in for the Firebase core SDK (firebase-common), which no registry here serves: initialising does nothing.
package com.google.firebase;

import android.content.Context;

import androidx.annotation.Nullable;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    @Nullable
    public static FirebaseApp initializeApp(Context context) {
        return DEFAULT;
    }
}
