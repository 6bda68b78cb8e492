// Stand-in for React Native (com.facebook.react.common.futures.SimpleSettableFuture): only the members the fragments call.
package com.facebook.react.common.futures;

/**
 * React Native's class implements Future and hands the value back through get; this stub has no
 * get, and it only stores the result or exception and wakes any waiters.
 */
public class SimpleSettableFuture<T> {
    private T result;
    private Exception exception;
    private boolean done;

    public synchronized void set(T result) {
        if (done) throw new RuntimeException("Result has already been set!");
        this.result = result;
        done = true;
        notifyAll();
    }

    public synchronized void setException(Exception exception) {
        if (done) throw new RuntimeException("Result has already been set!");
        this.exception = exception;
        done = true;
        notifyAll();
    }
}
