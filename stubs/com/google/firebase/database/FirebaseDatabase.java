// Small working replacement for Firebase Realtime Database (com.google.firebase:firebase-database),
// which is not served here. It reads the database as one local JSON tree: the file named by the
// system property q.firebase.database_json, or stubs/firebase-database.json under the working
// directory when that property is unset. The file is read on each single-value read, so a change
// shows on the next read. Only the members the app calls are here: getInstance(), getReference(),
// child paths, addListenerForSingleValueEvent, DataSnapshot.getValue()/getValue(Class)/child,
// ValueEventListener, DatabaseError and @PropertyName (honoured on getters and setters).
// Listeners are called on the calling thread, before addListenerForSingleValueEvent returns.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FirebaseDatabase {

    public static final String DATABASE_JSON_PROPERTY = "q.firebase.database_json";
    private static final String DEFAULT_DATABASE_JSON = "stubs/firebase-database.json";

    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    private FirebaseDatabase() {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** The whole tree, read from the JSON file. */
    JsonElement readTree() throws IOException {
        Path file = Paths.get(System.getProperty(DATABASE_JSON_PROPERTY, DEFAULT_DATABASE_JSON));
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (RuntimeException e) {
            throw new IOException("Cannot read the database tree " + file, e);
        }
    }
}
