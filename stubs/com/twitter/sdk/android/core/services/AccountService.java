// Stand-in for Twitter Kit (com.twitter.sdk.android.core, not served here): a sign-in service that never signs anyone in by itself.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.SessionManager;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

public class AccountService {
    private final SessionManager<TwitterSession> sessionManager;

    public AccountService(SessionManager<TwitterSession> sessionManager) {
        this.sessionManager = sessionManager;
    }

    /**
     * The account of the active session. With no session (the only state this stand-in reaches
     * by itself) the call fails.
     */
    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        return callback -> {
            TwitterSession session = sessionManager.getActiveSession();
            if (session == null) {
                callback.failure(new TwitterException("No active Twitter session"));
            } else {
                String id = String.valueOf(session.getUserId());
                callback.success(new com.twitter.sdk.android.core.Result<>(
                        new User(id, session.getUserName(), session.getUserName(), null)));
            }
        };
    }
}
