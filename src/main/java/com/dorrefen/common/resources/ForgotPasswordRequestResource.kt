/*
 * Builds a request body that places the given id under data.attributes, with the data type
 * defaulting to mail.
 */
package com.dorrefen.common.resources

data class ForgotPasswordRequestResource private constructor(
    val data: Data
) {
    data class Data(
        val type: String = "mail",
        val attributes: Attributes
    ) {
        data class Attributes(
            val id: String
        )
    }

    companion object {
        /**
         * The constructor is private, so this factory is the only way to build one in code.
         */
        fun create(id: String) = ForgotPasswordRequestResource(
            Data(
                attributes = Data.Attributes(
                    id = id
                )
            )
        )
    }
}
