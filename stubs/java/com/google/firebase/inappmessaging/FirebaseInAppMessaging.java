// Stand-in for the Firebase In-App Messaging SDK, which no registry here serves: shows no messages; suppression only stores the flag.
package com.google.firebase.inappmessaging;

import androidx.annotation.NonNull;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private boolean messagesSuppressed;

    private FirebaseInAppMessaging() {
    }

    @NonNull
    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public boolean isMessagesSuppressed() {
        return messagesSuppressed;
    }

    public void setMessagesSuppressed(boolean messagesSuppressed) {
        this.messagesSuppressed = messagesSuppressed;
    }
}
