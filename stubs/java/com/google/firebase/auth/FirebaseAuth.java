/*
 * Stand-in for firebase-auth FirebaseAuth: only the members this app calls. It never calls an
 * outside host. signInWithCredential succeeds only when the credential's SMS code equals the code
 * PhoneAuthProvider "sent" for that verification id; then the phone's user (one local uid per
 * phone number) becomes the current user. Otherwise the Task fails with
 * FirebaseAuthInvalidCredentialsException.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, String> uidByPhone = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (!(credential instanceof PhoneAuthCredential)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_CREDENTIAL", "Only phone credentials are supported."));
        }
        PhoneAuthCredential phoneCredential = (PhoneAuthCredential) credential;
        String verificationId = phoneCredential.getVerificationId();
        String phoneNumber = PhoneAuthProvider.phoneNumberFor(verificationId);
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_ID",
                    "The verification ID used to create the phone auth credential is invalid."));
        }
        String sentCode = PhoneAuthProvider.codeFor(verificationId);
        if (!sentCode.equals(phoneCredential.getSmsCode())) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid."));
        }
        final FirebaseUser user;
        synchronized (this) {
            String uid = uidByPhone.get(phoneNumber);
            if (uid == null) {
                uid = UUID.randomUUID().toString().replace("-", "");
                uidByPhone.put(phoneNumber, uid);
            }
            user = new FirebaseUser(uid, phoneNumber);
            currentUser = user;
        }
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    synchronized void forget(FirebaseUser user) {
        if (currentUser == user) {
            currentUser = null;
        }
    }
}
