/*
 * Converts a User to a Profile, or to null when its mail or language is missing.
 */
@file:JvmName("UserKt")

package com.dorrefen.common.model

fun User.toProfile(): Profile? {
    if (mail == null || language == null) {
        return null
    }
    // Missing first or last names become empty strings; the other nullable fields pass through
    // unchanged.
    return Profile(
        photo,
        mail,
        firstName ?: "",
        lastName ?: "",
        birthday,
        gender,
        language,
        firebaseToken,
        country
    )
}
