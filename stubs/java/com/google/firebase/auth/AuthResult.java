/*
 * Stand-in for firebase-auth AuthResult: the result type of FirebaseAuth.signInWithCredential.
 */
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
