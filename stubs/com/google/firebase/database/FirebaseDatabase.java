// Stand-in for Firebase Realtime Database's FirebaseDatabase: entry point to a local JSON file
// that plays the part of the server (see DatabaseReference).
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    /** The database of the default app; throws IllegalStateException if there is no default app. */
    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** A reference to the root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
