/*
 * Stand-in for com.mindorks.nybus (nybus-android) NYBus: only the members this app calls
 * (get(), enableLogging()); a process-wide instance that remembers whether logging is on. It
 * does not clash with com.mindorks.nybus.R, which is in src.
 */
package com.mindorks.nybus;

public class NYBus {

    private static final NYBus INSTANCE = new NYBus();

    private volatile boolean loggingEnabled;

    private NYBus() {
    }

    public static NYBus get() {
        return INSTANCE;
    }

    public void enableLogging() {
        loggingEnabled = true;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }
}
