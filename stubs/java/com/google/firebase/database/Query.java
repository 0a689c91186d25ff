// Stand-in for the Firebase Realtime Database SDK, which no registry here serves: a query of a database
// that gives no data, so listeners are kept by nobody and never called.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class Query {
    Query() {
    }

    @NonNull
    public ChildEventListener addChildEventListener(@NonNull ChildEventListener listener) {
        return listener;
    }
}
