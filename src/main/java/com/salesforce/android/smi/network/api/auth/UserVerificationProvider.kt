package com.salesforce.android.smi.network.api.auth

/**
 * Answers the service's request for a token that verifies the user.
 */
interface UserVerificationProvider {

    suspend fun userVerificationChallenge(reason: ChallengeReason): UserVerificationToken

    enum class ChallengeReason {
        INITIAL,
        REFRESH,
        EXPIRED,
        MALFORMED
    }
}
