/*
 * Supplies the language code and text lookup by string key.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.base

interface LanguageEventInterface {

    val languageCode: String
    fun getText(stringKey: String?): String
    fun getLatestGlobalMultiMaskFieldData()

}
