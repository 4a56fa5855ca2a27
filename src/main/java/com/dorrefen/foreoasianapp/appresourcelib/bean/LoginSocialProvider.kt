/*
 * Supplies social sign-in keys and ids; each getter may return null.
 */
package com.dorrefen.foreoasianapp.appresourcelib.bean

interface LoginSocialProvider {

    fun googleServerClientId() : String?

    fun twitterKeySecret() : String?

    fun twitterApiKey() : String?

    fun facebookAppId() : String?

}
