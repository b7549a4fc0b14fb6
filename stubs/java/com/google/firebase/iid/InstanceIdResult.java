/*
 * Stand-in for firebase-iid InstanceIdResult: only the members this app calls (getToken()).
 */
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
