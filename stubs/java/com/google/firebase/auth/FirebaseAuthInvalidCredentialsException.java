/*
 * Stand-in for firebase-auth FirebaseAuthInvalidCredentialsException: only the members this app
 * uses. Thrown (as a failed Task or onVerificationFailed) for a malformed phone number, an unknown
 * verification id or a wrong SMS code.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    private final String errorCode;

    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
