package com.google.android.gms.tasks;

import android.app.Activity;

/**
 * Stand-in for Play services' Task: one already finished with a result or an exception, never
 * cancelled. Complete listeners are answered on the activity's UI thread.
 */
public class Task<T> {
    public final T result;
    public final Exception exception;

    /**
     * Public so that fakes can build finished tasks; the Play services Task is abstract, with no
     * public constructor.
     */
    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        activity.runOnUiThread(() -> listener.onComplete(this));
        return this;
    }

    /** A finished task is never cancelled, so the listener is not called. */
    public Task<T> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
        return this;
    }
}
