// Plain stand-in for Firebase Auth's signed-in user (see FirebaseAuth.java in this folder); the
// app only checks whether there is one.
package com.google.firebase.auth;

public class FirebaseUser {

    FirebaseUser() {
    }
}
