/*
 * Callback JsInteration uses to resume splash navigation after storing a redirect.
 */
package com.dorrefen.foreoasianapp.appresourcelib.bean

interface SplashHandlerJsInterface {
    fun getAuthStateAndNavigate()
}
