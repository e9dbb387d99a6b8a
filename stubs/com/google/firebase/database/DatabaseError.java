// Part of the Firebase Realtime Database replacement (see FirebaseDatabase.java): why a read was
// cancelled (here: the JSON tree could not be read).
package com.google.firebase.database;

public class DatabaseError {
}
