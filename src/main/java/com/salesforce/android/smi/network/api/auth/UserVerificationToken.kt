/*
 * Pairs a verification token string with its type; JWT is the only type.
 */
package com.salesforce.android.smi.network.api.auth

data class UserVerificationToken(
    val type: UserVerificationType,
    val token: String
) {
    enum class UserVerificationType {
        JWT
    }
}
