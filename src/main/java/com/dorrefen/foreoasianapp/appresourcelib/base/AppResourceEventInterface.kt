/*
 * Callback contract that supplies localized text and the language code and triggers host data
 * refreshes.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base

interface AppResourceEventInterface {

    fun getText(stringKey: String?): String

    val languageCode: String

    fun updateHomePageData()

    fun getLatestGlobalMultiMaskFieldData()
}
