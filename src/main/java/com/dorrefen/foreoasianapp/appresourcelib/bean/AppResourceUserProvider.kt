package com.dorrefen.foreoasianapp.appresourcelib.bean

import com.dorrefen.common.model.User

interface AppResourceUserProvider {

    fun mail(): String?

    fun token(): String?

    fun photo(): String?

    fun name(): String

    fun uuid(): String?

    fun lastName(): String?

    fun firstName(): String?

    fun phone(): String?

    /**
     * With no user stored, getUser and the field accessors return null; name always returns a String.
     */
    fun getUser(): User?

}
