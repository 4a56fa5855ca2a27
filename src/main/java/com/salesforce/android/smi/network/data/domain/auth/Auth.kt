package com.salesforce.android.smi.network.data.domain.auth

/**
 * The access token of a session as the server issued it, with its refresh token and the id of
 * the last event seen on it.
 */
data class Auth(
    val rawJwt: String,
    val refreshToken: String,
    val lastEventId: String,
    val isAuthenticated: Boolean
) {
    companion object {
        fun parseJwt(
            jwt: String,
            refreshToken: String,
            lastEventId: String,
            isAuthenticated: Boolean
        ): Auth = Auth(jwt, refreshToken, lastEventId, isAuthenticated)
    }
}
