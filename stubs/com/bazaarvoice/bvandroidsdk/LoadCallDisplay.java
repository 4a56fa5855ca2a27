// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Answers on the main thread, unless cancelled first.
 */
public class LoadCallDisplay<RequestType, ResponseType> {
    private final Answer<ResponseType> answer;
    private volatile boolean cancelled;

    interface Answer<T> {
        T get();
    }

    LoadCallDisplay(Answer<ResponseType> answer) {
        this.answer = answer;
    }

    public void loadAsync(final ConversationsCallback<ResponseType> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!cancelled) {
                callback.onSuccess(answer.get());
            }
        });
    }

    void loadAsync(final ConversationsDisplayCallback<ResponseType> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!cancelled) {
                callback.onSuccess(answer.get());
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }
}
