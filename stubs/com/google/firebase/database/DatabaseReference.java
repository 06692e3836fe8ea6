// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the database. Values are
// read from the JSON file named by the system property "firebase.database.file"
// (default "stubs/database.json", relative to the working directory).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** A reference to the given path under this one. */
    public DatabaseReference child(String pathString) {
        // No path checks; Firebase throws on '.', '#', '$', '[' or ']'.
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * Registers a value listener. The current value at this path (or the read error) is
     * delivered on the main thread.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        // Delivers once; Firebase calls again on every later change.
        Handler main = new Handler(Looper.getMainLooper());
        final Object value;
        try {
            value = readValue();
        } catch (Exception e) {
            final String message = e.getMessage() != null ? e.getMessage() : e.toString();
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(new DatabaseError(message));
                }
            });
            return listener;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(new DataSnapshot(value));
            }
        });
        return listener;
    }

    /** Reads the database file and walks this path; a missing key or JSON null gives null. */
    private Object readValue() throws Exception {
        String file = System.getProperty("firebase.database.file", "stubs/database.json");
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        Object current = new JSONObject(text);
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            current = (current instanceof JSONObject) ? ((JSONObject) current).opt(segment) : null;
            if (current == null || current == JSONObject.NULL) {
                return null;
            }
        }
        return current == JSONObject.NULL ? null : current;
    }
}
