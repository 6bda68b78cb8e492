// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: one instance per app; the registration
// token is made on this machine (a random token kept for the process) instead of by the server.
package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.AppInstance;
import unnamed.FirebaseAppRegistry;
import unnamed.MessagingMetadata;
import unnamed.ObjectHolder;
import unnamed.MessagingDependency;
import unnamed.PendingTask;
import unnamed.TaskSource;

public class FirebaseMessaging {
    /** The transport dependency the library keeps statically; unused here. */
    public static MessagingDependency k;
    private static FirebaseMessaging instance;
    private static String token;

    public final FirebaseAppRegistry b;
    /** The executor the token is fetched on. */
    public final Executor f = Executors.newSingleThreadExecutor();

    FirebaseMessaging(FirebaseAppRegistry app) {
        this.b = app;
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseAppRegistry app) {
        if (instance == null) instance = new FirebaseMessaging(app);
        return instance;
    }

    public static synchronized FirebaseMessaging getInstance() {
        return getInstance(FirebaseAppRegistry.defaultApp());
    }

    /** The token for this app install; made once per process. */
    public String blockingGetToken() {
        synchronized (FirebaseMessaging.class) {
            if (token == null) token = "local-" + UUID.randomUUID().toString().replace("-", "");
            return token;
        }
    }

    public PendingTask getToken() {
        TaskSource source = new TaskSource();
        f.execute(() -> source.task.setResult(blockingGetToken()));
        return source.task;
    }

    // For SwitchedCallback (the token refresh): the app, its metadata, and the token store.
    public AppInstance a;
    public MessagingMetadata h;

    /** The token store of the app: its SharedPreferences in value. */
    public static ObjectHolder c(FirebaseAppRegistry app) {
        throw new UnsupportedOperationException();
    }
}
