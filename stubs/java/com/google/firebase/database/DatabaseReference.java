// Stand-in for the Firebase Realtime Database SDK, which no registry here serves: a location in a
// database that gives no data.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class DatabaseReference extends Query {
    DatabaseReference() {
    }

    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        return new DatabaseReference();
    }
}
