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
    fun getIp(): String
    /**
     * Returns selected apps language
     *
     * @return LanguageCode of selected language
     */
    fun getLanguageCode(): String?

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
    fun getApplicationContext(): Application
    /** Returns userId
     *
     * @return user Id
     */
    fun getUserId(): String?

    /**
     * Receives screen views, named events and the user id.
     */
    val eventInterface: EventInterface
}
