// Stand-in for the Firebase Realtime Database reference (not served by any registry here): a path in the in-memory tree to read, write and push under.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(LocalStore store, List<String> path) {
        super(store, Collections.unmodifiableList(path), null, false, null);
    }

    // A path may hold '/'; an empty path is this node itself.
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(LocalStore.split(pathString));
        return new DatabaseReference(store, childPath);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference push() {
        return child(store.pushKey());
    }

    // Stores String, Long (ints widen), Double, Boolean and Maps of them; null removes.
    public Task<Void> setValue(Object value) {
        store.write(path, LocalStore.normalize(value));
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }
}
