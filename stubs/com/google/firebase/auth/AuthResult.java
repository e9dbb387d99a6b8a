// Plain stand-in for Firebase Auth's sign-in result (see FirebaseAuth.java in this folder); the app
// only asks whether the sign-in task succeeded.
package com.google.firebase.auth;

public interface AuthResult {
}
