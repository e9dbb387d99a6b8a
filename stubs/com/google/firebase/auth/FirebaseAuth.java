// Plain stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here.
// It holds only what the app calls: getInstance(), getCurrentUser() and signInAnonymously().
// Anonymous sign-in always succeeds locally with a new user, kept for the process's lifetime. No
// network service is contacted.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        currentUser = new FirebaseUser();
        return Tasks.forResult(new AuthResult() {
        });
    }
}
