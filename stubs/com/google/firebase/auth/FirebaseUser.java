/*
 * Stand-in for the sign-in service's account: a password and a display name.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    final String password;

    private String displayName;

    FirebaseUser(String password) {
        this.password = password;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        // Applied at once; the real update waits for the server.
        displayName = request.displayName;
        return Tasks.forResult(null);
    }
}
