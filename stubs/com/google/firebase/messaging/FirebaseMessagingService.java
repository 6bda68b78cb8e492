// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the messaging server and Google
// Play services cannot be had here, so this plain service takes what the server would deliver as
// intents. A com.google.firebase.MESSAGING_EVENT intent hands its extras to onMessageReceived as a
// PushMessage; a com.google.firebase.messaging.NEW_TOKEN intent hands its "token" extra to onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import unnamed.PushMessage;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(PushMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Delivers one intent the way the messaging library would; also usable without starting the service. */
    public void handleIntent(Intent intent) {
        if (intent == null) return;
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            String token = intent.getStringExtra("token");
            if (token != null) onNewToken(token);
            return;
        }
        Bundle extras = intent.getExtras();
        onMessageReceived(new PushMessage(extras == null ? new Bundle() : extras));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
