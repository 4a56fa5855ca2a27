/*
 * Builds the body for a password reset, nesting the id, code and new password under
 * data.attributes, with type defaulting to "mail"; callers use create because the constructor is
 * private.
 */
package com.dorrefen.common.resources

data class ResetPasswordRequestResource private constructor(val data: Data) {

    data class Data(
            val type: String = "mail",
            val attributes: Attributes
    ) {
        data class Attributes(
                val id: String,
                val code: String,
                val password: String
        )
    }

    companion object {
        /**
         * The arguments are passed by position, so their order must match Attributes: id, code,
         * password.
         */
        fun create(id: String, code: String, password: String): ResetPasswordRequestResource {
            return ResetPasswordRequestResource(
                    Data(
                            attributes = Data.Attributes(
                                    id,
                                    code,
                                    password
                            )
                    )
            )
        }
    }

}
