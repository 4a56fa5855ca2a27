/*
 * Wraps a Profile as a body with type, id and attributes under data; the nullable defaults let a
 * parsed response lack any of them. create assembles the wrapper from separate fields and rescales
 * the birth date.
 */
package com.dorrefen.common.resources

import com.dorrefen.common.model.Gender
import com.dorrefen.common.model.Profile

data class ProfileResource(
        val data: Data? = null
) {
    data class Data(

            val type: String? = null,

            val id: String? = null,

            val attributes: Profile
    )

    companion object {
        /*
         * NB! The date of birth is converted from millis since epoch to seconds
         */
        fun create(
                uuid: String,
                photo: String?,
                mail: String,
                firstName: String,
                lastName: String,
                dateOfBirth: Long?,
                gender: Gender?,
                language: String,
                firebaseToken: String?,
                country: String? = null
        ): ProfileResource {

            // Integer division truncates, so 1500 ms becomes 1 s; a null birth date stays null.
            val epoch = if (dateOfBirth != null) dateOfBirth / 1000L else null
            val profile = Profile(photo, mail, firstName, lastName, epoch,
                    gender, language, firebaseToken, country)

            // The type is fixed to "users", and the uuid becomes the id.
            val data = Data("users", uuid, profile)

            return ProfileResource(data)
        }

    }

}
