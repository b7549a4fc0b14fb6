/*
 * Stand-in for Fabric's io.fabric.sdk.android.Kit: the base type Fabric.with accepts. Only what
 * this app needs; a kit here has no lifecycle.
 */
package io.fabric.sdk.android;

public abstract class Kit {

    public abstract String getIdentifier();
}
