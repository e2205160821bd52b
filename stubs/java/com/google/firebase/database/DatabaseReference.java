/*
 * Stand-in for the Firebase Realtime Database's DatabaseReference: a path in the in-memory tree of
 * FirebaseDatabase (see there).
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : Arrays.asList(pathString.split("/"))) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** Writes the value here; null removes this child. Watchers of related paths hear of it. */
    public void setValue(Object value) {
        database.write(path, value);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.deliver(path, listener);
    }

    /** Calls the listener now (later, on the main thread) and again after every related change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.watch(new Watch(path, listener));
        database.deliver(path, listener);
        return listener;
    }

    /** The listener hears of no further changes here. */
    public void removeEventListener(ValueEventListener listener) {
        database.unwatch(path, listener);
    }

    static final class Watch {
        final List<String> path;
        final ValueEventListener listener;

        Watch(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
