/*
 * Stand-in for firebase-messaging FirebaseMessagingService: only the members this app overrides.
 * A plain Service that never contacts Google's servers; no push arrives by itself. The host (a
 * run or a test) delivers one by calling onMessageReceived(new RemoteMessage(data)) and a new
 * token by calling onNewToken(token).
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
