// Stand-in for the Firebase Realtime Database SDK, which no registry here serves: the stand-in database
// never reports an error.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
