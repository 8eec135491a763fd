// Stand-in for the Firebase Realtime Database value listener (not served by any registry here): gets the data at a location, then again on each change.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
