/*
 * Looks up localized text by key through the repository held by
 * AppResourcePhilologyRepositoryFactory. It falls back to the given default, then to the key
 * itself.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory

/**
 * 获取语言应用
 */

object AppResourcePhilologyUtils {



    fun getTextByKey(textKey: String? = null, defaultValue: String? = null): String? {
        val localeValue = if (!textKey.isNullOrBlank()) {
            AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(textKey)?.toString()
        } else {
            null
        }

        // Example: with no repository, key "btn_ok" and default "OK", this gives "OK"; with no
        // default it gives "btn_ok". A blank translation counts as missing. A null key with a null
        // default gives null.
        return localeValue?.takeIf { it.isNotBlank() } ?: defaultValue ?: textKey
    }

}
