// Stand-in for the Firebase Realtime Database query (not served by any registry here): a location, optionally ordered by a child and filtered by equalTo, that listeners attach to.
package com.google.firebase.database;

import java.util.List;

public class Query {

    final LocalStore store;
    final List<String> path;
    // Child path the children are ordered by; null orders them by key.
    final String orderBy;
    final boolean filtered;
    final Object equalTo;

    Query(LocalStore store, List<String> path, String orderBy, boolean filtered, Object equalTo) {
        this.store = store;
        this.path = path;
        this.orderBy = orderBy;
        this.filtered = filtered;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String path) {
        return new Query(store, this.path, path, filtered, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(store, path, orderBy, true, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        store.addListener(this, listener, false);
        return listener;
    }

    // Gets the current data once, then stops listening.
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                removeEventListener(this);
                listener.onDataChange(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                listener.onCancelled(error);
            }
        });
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        store.addListener(this, listener, true);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        store.removeListener(this, listener, false);
    }

    public void removeEventListener(ChildEventListener listener) {
        store.removeListener(this, listener, true);
    }

    public void keepSynced(boolean keepSynced) {
        // Everything is held in memory already.
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(store, path);
    }

    boolean sameAs(Query other) {
        return path.equals(other.path) && LocalStore.same(orderBy, other.orderBy)
                && filtered == other.filtered && LocalStore.same(equalTo, other.equalTo);
    }
}
