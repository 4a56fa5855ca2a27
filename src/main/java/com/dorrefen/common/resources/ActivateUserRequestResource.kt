/*
 * Builds an activation request body, a data object whose type defaults to mail and whose
 * attributes carry the id and code.
 */
package com.dorrefen.common.resources

data class ActivateUserRequestResource private constructor(val data: Data) {

   data class Data(
        val type:String = "mail",
        val attributes: Attributes
    ) {
       data class Attributes(
            val id: String,
            val code: String
       )
    }

    companion object {
        /**
         * Leaves type at its default of mail.
         */
        fun create(id: String, code: String): ActivateUserRequestResource {
            return ActivateUserRequestResource(Data(attributes = Data.Attributes(id, code)))
        }

    }
}
