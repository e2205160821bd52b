/*
 * Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database, not served
 * here): a tree of values in this process's memory, filled when the app's process starts from the
 * JSON file named by the system property "conversa.database" (default stubs/database.json).
 */
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the whole tree as nested maps in this process's memory and delivers snapshots to listeners
 * on the main thread. Unlike the Firebase SDK, which keeps data on a server, nothing here is saved
 * or synced: getInstance rereads the data file whenever the current Application differs from the
 * one the instance was made for, so earlier writes are lost.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Application process;
    private Object root;
    private final List<DatabaseReference.Watch> watches = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private FirebaseDatabase(Application process) {
        this.process = process;
        String file = System.getProperty("conversa.database", "stubs/database.json");
        try {
            root = normalize(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot load the database file " + file, e);
        }
    }

    /** One database for each run of the app: a new process starts again from the data file. */
    public static synchronized FirebaseDatabase getInstance() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.process != current) {
            instance = new FirebaseDatabase(current);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        Object normalized = normalize(value);
        if (path.isEmpty()) {
            root = normalized == null ? new LinkedHashMap<String, Object>() : normalized;
        } else {
            if (!(root instanceof Map)) {
                root = new LinkedHashMap<String, Object>();
            }
            Map<String, Object> node = (Map<String, Object>) root;
            for (String key : path.subList(0, path.size() - 1)) {
                Object child = node.get(key);
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    node.put(key, child);
                }
                node = (Map<String, Object>) child;
            }
            String last = path.get(path.size() - 1);
            if (normalized == null) {
                node.remove(last);
            } else {
                node.put(last, normalized);
            }
        }
        for (DatabaseReference.Watch watch : new ArrayList<>(watches)) {
            if (related(watch.path, path)) {
                deliver(watch.path, watch.listener);
            }
        }
    }

    synchronized void watch(DatabaseReference.Watch watch) {
        watches.add(watch);
    }

    synchronized void unwatch(List<String> path, ValueEventListener listener) {
        for (Iterator<DatabaseReference.Watch> i = watches.iterator(); i.hasNext(); ) {
            DatabaseReference.Watch watch = i.next();
            if (watch.listener == listener && watch.path.equals(path)) {
                i.remove();
            }
        }
    }

    /** Listeners hear of a value later on the main thread, never inside the call that asks. */
    void deliver(List<String> path, final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(read(path));
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    /** A change at, below or above a watched path changes what the watcher sees. */
    private static boolean related(List<String> watched, List<String> changed) {
        int common = Math.min(watched.size(), changed.size());
        return watched.subList(0, common).equals(changed.subList(0, common));
    }

    /** Values as JSON keeps them: maps of children, whole numbers as Long, other numbers as Double. */
    private static Object normalize(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                putChild(map, key, object.opt(key));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            Map<String, Object> map = new LinkedHashMap<>();
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                putChild(map, String.valueOf(i), array.opt(i));
            }
            return map;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putChild(map, String.valueOf(entry.getKey()), entry.getValue());
            }
            return map;
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            if (number == Math.rint(number) && !Double.isInfinite(number) && Math.abs(number) < 9.0E18) {
                return (long) number;
            }
            return number;
        }
        return value;
    }

    private static void putChild(Map<String, Object> map, String key, Object child) {
        Object normalized = normalize(child);
        if (normalized != null) {
            map.put(key, normalized);
        }
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return map;
        }
        return value;
    }
}
