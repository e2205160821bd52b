/*
 * Stand-in for the Firebase Realtime Database's DataSnapshot: a copy of the value at a path of the
 * in-memory tree of FirebaseDatabase (see there), taken when the event was raised.
 */
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(node);
    }

    /** A String, Long, Double, Boolean or Map of children; null where nothing is stored. */
    public Object getValue() {
        return value;
    }
}
