// Stand-in for the Firebase Realtime Database SDK, which no registry here serves: a snapshot of a
// location that holds no data (the stand-in database never hands one out).
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataSnapshot {
    private final String key;

    DataSnapshot(@Nullable String key) {
        this.key = key;
    }

    @NonNull
    public DataSnapshot child(@NonNull String path) {
        return new DataSnapshot(path);
    }

    @Nullable
    public Object getValue() {
        return null;
    }

    @Nullable
    public String getKey() {
        return key;
    }
}
