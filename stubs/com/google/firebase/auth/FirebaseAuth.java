/*
 * Stand-in for the sign-in service, which can't be had here. It keeps the accounts it creates in
 * this process and answers with completed Tasks from play-services-tasks.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    /**
     * Accounts last only while this process runs, unlike the real service's server-side accounts.
     */
    private final Map<String, FirebaseUser> accounts = new HashMap<>();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = accounts.get(email);
        if (user == null || !user.password.equals(password)) {
            return Tasks.forException(new Exception("Unknown email or wrong password: " + email));
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult() {});
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (accounts.containsKey(email)) {
            // Plain Exception here; the real service uses FirebaseAuthUserCollisionException.
            return Tasks.forException(new Exception("The email is in use by another account: " + email));
        }
        currentUser = new FirebaseUser(password);
        accounts.put(email, currentUser);
        return Tasks.forResult(new AuthResult() {});
    }

    public void signOut() {
        currentUser = null;
    }
}
