/*
 * Converts a UserResource into a standalone User by copying the nested attributes field by field,
 * rescaling only the birthday.
 */
@file:JvmName("UserResourceKt")

package com.dorrefen.common.resources

import com.dorrefen.common.model.User

fun UserResource.toUser(): User? {
    // Yields null when data or its attributes is null; run makes the attributes the receiver, so
    // the bare names below read from them.
    return data?.attributes?.run {
        // A new User is built instead of returning attributes; birthday is multiplied by 1000
        // (86400 becomes 86400000), and null stays null.
        User(
            uid = uid,
            uuid = uuid,
            mail = mail,
            phone = phone,
            language = language,
            status = status,
            firstName = firstName,
            lastName = lastName,
            gender = gender,
            birthday = birthday?.let { it * 1000L },
            googleUserId = googleUserId,
            facebookUserId = facebookUserId,
            twitterUserId = twitterUserId,
            accessToken = accessToken,
            accessExpiresIn = accessExpiresIn,
            photo = photo,
            legalAgreement = legalAgreement,
            password = password,
            provider = provider,
            identifier = identifier,
            name = name,
            token = token,
            valid = valid,
            role = role,
            firebaseToken = firebaseToken,
            subscribed = subscribed,
            country = country
        )
    }
}
