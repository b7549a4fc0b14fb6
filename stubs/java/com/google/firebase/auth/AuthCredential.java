/*
 * Stand-in for firebase-auth AuthCredential: only the members this app needs (the parameter type
 * of FirebaseAuth.signInWithCredential).
 */
package com.google.firebase.auth;

public abstract class AuthCredential {

    public abstract String getProvider();
}
