// Stand-in for Twitter Kit (com.twitter.sdk.android.core, not served here): a sign-in service that never signs anyone in by itself.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

public class TwitterApiClient {
    private final AccountService accountService;

    TwitterApiClient(SessionManager<TwitterSession> sessionManager) {
        accountService = new AccountService(sessionManager);
    }

    public AccountService getAccountService() {
        return accountService;
    }
}
