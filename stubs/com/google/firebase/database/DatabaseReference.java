// Part of the Firebase Realtime Database replacement (see FirebaseDatabase.java): a path in the
// JSON tree.
package com.google.firebase.database;

import com.google.gson.JsonElement;

import java.io.IOException;

/**
 * A slash-joined path into the JSON tree.
 */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        JsonElement tree;
        try {
            tree = database.readTree();
        } catch (IOException e) {
            listener.onCancelled(new DatabaseError());
            return;
        }
        DataSnapshot snapshot = new DataSnapshot(tree);
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                snapshot = snapshot.child(key);
            }
        }
        // Runs before returning; Firebase calls back later on the main thread.
        listener.onDataChange(snapshot);
    }
}
