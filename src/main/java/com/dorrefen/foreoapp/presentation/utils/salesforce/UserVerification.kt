/*
 * Answers the messaging SDK's user verification challenges with a JWT-typed token, without keeping
 * any state. SalesforceMessaging registers it as its default provider only when the core
 * configuration requires user verification.
 */
package com.dorrefen.foreoapp.presentation.utils.salesforce

import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.api.auth.UserVerificationToken

class UserVerification : UserVerificationProvider {
    override suspend fun userVerificationChallenge(reason: UserVerificationProvider.ChallengeReason): UserVerificationToken {
        // Always answers with an empty JWT token, whatever the reason
         return UserVerificationToken(
             UserVerificationToken.UserVerificationType.JWT, ""
         )
    }

}
