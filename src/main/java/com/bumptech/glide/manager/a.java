/*
 * Picks the LoadManager that serves a given Context. On the main thread, a CryptoParams context
 * gets one manager per ActivityLifecycle, kept in the cache X. Any other ContextWrapper is
 * unwrapped recursively until one of the cases applies. Everything else shares a single
 * application-wide manager in x, which is created lazily under a lock. These cases are Application
 * contexts, calls off the main thread, and contexts that cannot be unwrapped further. A newly
 * created per-lifecycle manager is started only when its host activity is not finishing.
 */
package com.bumptech.glide.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

import unnamed.ActivityHook;
import unnamed.CryptoParams;
import unnamed.DefaultActivityHook;
import unnamed.DeviceFlags;
import unnamed.FragmentTreeNode;
import unnamed.LifecycleManagerCache;
import unnamed.LifecycleRemovalListener;
import unnamed.LoadManager;
import unnamed.LogSink;
import unnamed.ManagerFactory;
import unnamed.NoOpTreeNode;
import unnamed.PointerEventsMapper;
import unnamed.Threads;

public final class a implements Handler.Callback {
    /**
     * Shared factory that X is built with. It is the only source of the factory object read back
     * from the cache at creation time.
     */
    public static final ManagerFactory Y = new ManagerFactory(20);
    /**
     * Volatile so the double-checked creation in b publishes a fully built manager to threads that
     * skip the lock.
     */
    public volatile LoadManager x;
    public final LifecycleManagerCache X = new LifecycleManagerCache(Y);
    /**
     * Chosen once in the constructor and then given every CryptoParams context that reaches b on
     * the main thread.
     */
    public final ActivityHook y;

    public a() {
        // The DefaultActivityHook is used only when both device flags are set. Otherwise a LogSink
        // takes its place.
        this.y = DeviceFlags.hooksEnabled && DeviceFlags.hooksSupported ? new DefaultActivityHook() : new LogSink(13);
    }

    /**
     * Walks down getBaseContext() links until it finds an Activity. It returns null when the chain
     * ends in a context that is neither an Activity nor a wrapper. For example, a ContextWrapper
     * around an Activity resolves after one recursive step.
     */
    public static Activity a(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return a(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public final LoadManager b(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        char[] chars = Threads.chars;
        // Only main-thread, non-Application contexts can get a lifecycle-scoped manager. Every
        // other case drops to the shared manager below.
        if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            if (context instanceof CryptoParams) {
                CryptoParams fragmentActivity = (CryptoParams) context;
                Looper myLooper = Looper.myLooper();
                Looper mainLooper = Looper.getMainLooper();
                boolean onMainThread = myLooper == mainLooper;
                if (!onMainThread) {
                    return b(fragmentActivity.getApplicationContext());
                }
                // A destroyed activity can never be started. It is refused rather than given a
                // manager that would stay in the cache.
                if (fragmentActivity.isDestroyed()) {
                    throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
                }
                this.y.register(fragmentActivity);
                Activity hostActivity = a(fragmentActivity);
                // A missing Activity in the wrapper chain counts as active. Only a finishing
                // activity suppresses the start.
                boolean isActive = hostActivity == null || !hostActivity.isFinishing();
                com.bumptech.glide.a glide = com.bumptech.glide.a.a(fragmentActivity.getApplicationContext());
                LifecycleManagerCache cache = this.X;
                androidx.lifecycle.Lifecycle lifecycle = fragmentActivity.getLifecycle();
                androidx.fragment.app.FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                cache.getClass();
                Threads.checkMainThread();
                Threads.checkMainThread();
                // Keyed by the lifecycle object, so repeated calls for the same CryptoParams
                // return the same manager instead of creating another.
                LoadManager existing = (LoadManager) ((HashMap) cache.managers).get(lifecycle);
                if (existing == null) {
                    LifecycleLifecycle lifecycleLifecycle = new LifecycleLifecycle(lifecycle);
                    ManagerFactory factory = (ManagerFactory) cache.factory;
                    FragmentTreeNode treeNode = new FragmentTreeNode(cache, supportFragmentManager);
                    factory.getClass();
                    LoadManager created = new LoadManager(glide, lifecycleLifecycle, treeNode, fragmentActivity);
                    ((HashMap) cache.managers).put(lifecycle, created);
                    // The removal listener is given the cache and the lifecycle key, and is
                    // registered on the wrapper. The cache entry is therefore tied to that
                    // lifecycle's callbacks.
                    lifecycleLifecycle.e(new LifecycleRemovalListener(cache, lifecycle));
                    // A manager for a finishing activity is still cached and returned, but it is
                    // never started.
                    if (isActive) {
                        created.start();
                    }
                    return created;
                }
                return existing;
            } else if ((context instanceof ContextWrapper) && (((ContextWrapper) context).getBaseContext().getApplicationContext()) != null) {
                return b(((ContextWrapper) context).getBaseContext());
            }
        }
        // Double-checked locking: the outer test avoids synchronizing once x exists, and the inner
        // test stops two threads that both saw null from each creating a manager.
        if (this.x == null) {
            synchronized (this) {
                if (this.x == null) {
                    // Built from the application context rather than the caller's context, so one
                    // instance can serve every caller that reaches this path.
                    com.bumptech.glide.a glide = com.bumptech.glide.a.a(context.getApplicationContext());
                    PointerEventsMapper pointerEventsMapper = new PointerEventsMapper();
                    NoOpTreeNode treeNode = new NoOpTreeNode();
                    this.x = new LoadManager(glide, pointerEventsMapper, treeNode, context.getApplicationContext());
                }
            }
        }
        return this.x;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning false tells the Handler that no message was consumed here.
        return false;
    }
}
