// Stand-in for Twitter Kit (com.twitter.sdk.android.core, not served here): a sign-in service that never signs anyone in by itself.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.Callback;

public interface Call<T> {
    void enqueue(Callback<T> callback);
}
