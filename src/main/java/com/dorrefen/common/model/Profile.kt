/*
 * Serializable user profile; Gson fills dateOfBirth from the birthday key, and country defaults to
 * null when the constructor omits it.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Profile(
    val photo: String?,
    val mail: String,
    val firstName: String,
    val lastName: String,
    @SerializedName("birthday") val dateOfBirth: Long?,
    val gender: Gender?,
    val language: String,
    val firebaseToken: String?,
    val country: String? = null
): Serializable
