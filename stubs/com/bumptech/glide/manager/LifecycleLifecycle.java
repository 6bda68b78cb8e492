// Stand-in for Glide (LifecycleLifecycle, renamed): only the members the fragments call.
package com.bumptech.glide.manager;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/** Glide's lifecycle over an AndroidX lifecycle; e adds a listener. */
public class LifecycleLifecycle {
    public final Lifecycle lifecycle;
    public final List<Object> listeners = new ArrayList<>();

    public LifecycleLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void e(Object listener) {
        listeners.add(listener);
    }
}
