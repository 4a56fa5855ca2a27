/*
 * Builds a password-change request body, a data object whose type defaults to password and whose
 * attributes carry the old and new passwords.
 */
package com.dorrefen.common.resources

data class ChangePasswordRequestResource private constructor(val data: Data) {

   data class Data(
        val type:String = "password",
        val attributes: Attributes
    ) {
       data class Attributes(
            val old: String,
            val new: String
       )
    }

    companion object {
        /**
         * Leaves type at its default of password.
         */
        fun create(old: String, new: String): ChangePasswordRequestResource {
            return ChangePasswordRequestResource(Data(attributes = Data.Attributes(old, new)))
        }

    }
}
