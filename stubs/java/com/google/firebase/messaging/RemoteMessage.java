/*
 * Stand-in for firebase-messaging RemoteMessage: only the members this app calls (getData()).
 * The public constructor takes the message's data payload; the host (a run or a test) uses it to
 * hand a push to FirebaseMessagingService.onMessageReceived.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }
}
