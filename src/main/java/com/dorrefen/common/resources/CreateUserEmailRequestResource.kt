/*
 * Builds the nested request payload for creating a user with an email and password. An outer
 * wrapper holds Data, which carries a type tag and the Attributes with the user's details. The
 * constructor is private, so callers build instances through the companion factory.
 */
package com.dorrefen.common.resources

data class CreateUserEmailRequestResource private constructor(
        val data: Data
) {
    data class Data(
            val type: String = "mail",
            val attributes: Attributes
    ) {
        data class Attributes(
                val mail: String,
                val password: String,
                val language: String = "",
                val firstName: String,
                val lastName: String,
                val gender: String = "",
                val birthday: String = "",
                val photo: String = "",
                val legalAgreement: String = "",
                val firebaseToken: String = "",
                val subscribed: Boolean = false)
    }

    companion object {
        /**
         * Sets mail, password, both names, language and the firebase token directly, and maps
         * newsletter onto subscribed. Gender, birthday, photo and legalAgreement keep their
         * empty-string defaults, and type stays "mail".
         */
        fun create(mail: String, password: String, firstName: String, lastName: String,
                   newsletter: Boolean, language: String, firebaseToken: String): CreateUserEmailRequestResource {
            return CreateUserEmailRequestResource(
                    data = Data(
                            attributes = Data.Attributes(
                                    mail = mail,
                                    password = password,
                                    language = language,
                                    firstName = firstName,
                                    lastName = lastName,
                                    firebaseToken = firebaseToken,
                                    subscribed = newsletter)))
        }
    }
}
