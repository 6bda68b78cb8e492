// Stand-in for React Native (MessageQueueThreadImpl, callOnQueue's lambda as R8 named it): only the members the fragments call.
package com.facebook.react.bridge.queue;

import com.facebook.react.common.futures.SimpleSettableFuture;

import java.util.concurrent.Callable;

public class MessageQueueThreadImpl {
    /** Runs callable and settles future with its result, or with the exception it throws. */
    public static <T> void a(SimpleSettableFuture<T> future, Callable<T> callable) {
        try {
            future.set(callable.call());
        } catch (Exception e) {
            future.setException(e);
        }
    }
}
