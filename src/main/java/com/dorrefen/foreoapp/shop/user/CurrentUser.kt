package com.dorrefen.foreoapp.shop.user

import com.dorrefen.foreoapp.domain.repository.CurrentUserProvider

/**
 * Reads the current user's uuid and access token, or empty strings when unavailable.
 */
class CurrentUser(
    private val currentUserProvider: CurrentUserProvider
) {
    /**
     * Empty rather than null without a user, so callers must check for emptiness.
     */
    val id: String
        get() = currentUserProvider.getUser()?.uuid.orEmpty()

    val accessToken: String
        get() = currentUserProvider.getUser()?.accessToken.orEmpty()
}
