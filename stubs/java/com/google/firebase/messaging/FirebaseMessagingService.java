// Stand-in for the Firebase Cloud Messaging SDK's service base class, which no registry here serves. On a device
// Google Play services creates the app's subclass (declared for com.google.firebase.MESSAGING_EVENT) and calls
// onMessageReceived for each data message and onNewToken when the instance gets a new token; here the caller
// (a test) does the same with the service Robolectric builds.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    public void onNewToken(@NonNull String token) {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
