/*
 * Builds a social login request body: a data block typed "social" whose attributes hold the
 * provider, tokens and profile fields. The private constructor leaves create as the only way to
 * build one from outside. create fills every attribute from its arguments by position.
 */
package com.dorrefen.common.resources

import com.dorrefen.common.model.Gender

data class LoginSocialRequestResource private constructor(
    val data: Data
) {
    data class Data(
        val type: String = "social",
        val attributes: Attributes
    ) {
        /**
         * Every field but subscribed is nullable and defaults to null; subscribed defaults to
         * false.
         */
        data class Attributes(
            val provider: String? = null,
            val identifier: String? = null,
            val token: String? = null,
            val id_token: String? = null,
            val mail: String? = null,
            val name: String? = null,
            val language: String? = null,
            val firstName: String? = null,
            val lastName: String? = null,
            val gender: Gender? = null,
            val birthday: String? = null,
            val photo: String? = null,
            val legalAgreement: Int? = null,
            val firebaseToken: String? = null,
            val subscribed: Boolean = false
        )
    }


    companion object {
        /**
         * Takes no id_token parameter of its own.
         */
        fun create(
            provider: String?,
            identifier: String?,
            token: String?,
            mail: String?,
            name: String?,
            language: String?,
            firstName: String?,
            lastName: String?,
            gender: Gender?,
            birthday: String?,
            photo: String?,
            legalAgreement: Int?,
            firebaseToken: String?,
            subscribed: Boolean
        ): LoginSocialRequestResource {
            // Arguments are passed by position, so their order must follow Attributes. token is
            // passed twice and fills both token and id_token, so a token of "t" gives token = "t"
            // and id_token = "t".
            return LoginSocialRequestResource(
                Data(
                    attributes = Data.Attributes(
                        provider,
                        identifier,
                        token,
                        token,
                        mail,
                        name,
                        language,
                        firstName,
                        lastName,
                        gender,
                        birthday,
                        photo,
                        legalAgreement,
                        firebaseToken,
                        subscribed
                    )
                )
            )
        }
    }
}
