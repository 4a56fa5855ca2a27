// Stand-in for Twitter Kit (com.twitter.sdk.android.core, not served here): a sign-in service that never signs anyone in by itself.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
