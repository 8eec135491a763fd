// Stand-in for the Firebase Realtime Database error (not served by any registry here): a cancelled listener's reason, as an exception on demand.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
