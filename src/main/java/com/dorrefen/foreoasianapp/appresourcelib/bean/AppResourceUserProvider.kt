package com.dorrefen.foreoasianapp.appresourcelib.bean

import com.dorrefen.common.model.User

interface AppResourceUserProvider {

    fun mail(): String

    fun token(): String

    fun photo(): String

    fun name(): String

    fun uuid(): String

    fun lastName(): String

    fun firstName(): String

    fun phone(): String

    /**
     * Only getUser is nullable; every other accessor must return a non-null String.
     */
    fun getUser(): User?

}
