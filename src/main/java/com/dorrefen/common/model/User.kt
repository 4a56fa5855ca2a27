/*
 * Holds one user's account, profile, social login ids and tokens as a serializable data class.
 * Every field except accessToken has a default, so callers may omit them.
 */
package com.dorrefen.common.model

import java.io.Serializable

/**
 * Only uuid, status, accessToken and firebaseToken are var and can be reassigned after
 * construction. uuid defaults to an empty string rather than null, and subscribed is non-null and
 * defaults to false.
 */
data class User(
    val uid: String? = null,

    var uuid: String? = "",

    val mail: String? = null,

    val phone: String? = null,

    val language: String? = null,

    var status: Int? = null,

    val firstName: String? = null,

    val lastName: String? = null,

    val gender: Gender? = null,

    val birthday: Long? = null,

    val googleUserId: String? = null,

    val facebookUserId: String? = null,

    val twitterUserId: String? = null,

    var accessToken: String,

    val accessExpiresIn: Int? = null,

    val photo: String? = null,

    val legalAgreement: Int? = null,

    val password: String? = null,

    val provider: String? = null,

    val identifier: String? = null,

    val name: String? = null,

    val token: String? = null,

    val valid: Boolean? = null,

    val role: String? = null,

    var firebaseToken: String? = null,

    val subscribed: Boolean = false,

    val country: String? = null
) : Serializable
