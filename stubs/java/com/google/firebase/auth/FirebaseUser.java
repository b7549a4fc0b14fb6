/*
 * Stand-in for firebase-auth FirebaseUser: only the members this app calls (delete()), plus the
 * uid and phone number the local sign-in gave it. delete() signs the user out locally.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    private final String uid;
    private final String phoneNumber;

    FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Task<Void> delete() {
        FirebaseAuth.getInstance().forget(this);
        return Tasks.forResult(null);
    }
}
