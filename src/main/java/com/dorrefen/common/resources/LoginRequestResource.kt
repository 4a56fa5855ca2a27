/*
 * Builds a login request body whose data block has type "mail" and carries an id and a code.
 */
package com.dorrefen.common.resources

data class LoginRequestResource private constructor(
    val data: Data
) {
    data class Data(
        val type: String = "mail",
        val attributes: Attributes
    ) {
        data class Attributes(val id: String, val code: String)
    }


    companion object {
        /**
         * This is the only way to build one, since the constructor is private; type keeps its
         * "mail" default.
         */
        fun create(id: String, code: String): LoginRequestResource {
            return LoginRequestResource(
                Data(attributes = Data.Attributes(id, code))
            )
        }
    }
}
