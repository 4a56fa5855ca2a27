package com.dorrefen.common

import android.app.Application

/**
 * Values the common module reads through CommonConfig.handle. Implementations must be ready before
 * first use.
 */
interface CommonHelperHandler {
    /**
     * Returns device ip
     *
     * @return Ip
     */
    val ip: String
    /**
     * Returns selected apps language
     *
     * @return LanguageCode of selected language
     */
    val languageCode: String

    /** Checks whether the given URL is a common file
     *
     * @param url Url
     * @return boolean
     */
    fun isCommonFile(url: String?): Boolean

    /** returns application context
     *
     * @return application
     */
    val applicationContext: Application
    /** Returns userId
     *
     * @return user Id
     */
    val userId: String

    /**
     * Receives screen views, named events and the user id.
     */
    val eventInterface: EventInterface
}
