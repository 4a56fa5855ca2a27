// Stand-in for Twitter Kit (com.twitter.sdk.android.core, not served here): a sign-in service that never signs anyone in by itself.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * No Twitter sign-in screen exists here, so authorize always fails; the app shows its own
 * sign-in error.
 */
public class TwitterAuthClient {
    private static final int DEFAULT_REQUEST_CODE = 140;

    public int getRequestCode() {
        return DEFAULT_REQUEST_CODE;
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.failure(new TwitterException("Twitter sign-in is not available"));
    }

    public void requestEmail(TwitterSession session, Callback<String> callback) {
        callback.failure(new TwitterException("Twitter sign-in is not available"));
    }

    /**
     * No sign-in activity is ever started, so no result belongs to this client.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void cancelAuthorize() {
    }
}
