// Stand-in for the Firebase Realtime Database exception (not served by any registry here): a failed read, write or conversion.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    DatabaseException(String message) {
        super(message);
    }
}
