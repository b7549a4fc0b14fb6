/*
 * Stand-in for play-services-base PendingResult: only the members this app calls
 * (setResultCallback). Status, Result and ResultCallback are the real classes of
 * play-services-basement.
 */
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {

    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
