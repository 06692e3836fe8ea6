// Stand-in for Firebase Realtime Database's DataSnapshot: the value read at a path.
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    /** The value (String, number, boolean, JSONObject/JSONArray), or null if there is none. */
    public Object getValue() {
        // Firebase gives Map and List here, not JSON types.
        return value;
    }
}
