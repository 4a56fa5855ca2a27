/*
 * Looks up UI text by key and reports the current language code.
 */
package com.dorrefen.foreoasianapp.appresourcelib.bean

interface AppResourceUIStringProvider {

    fun getText(key:String):String

    fun getCurrentLanguageCode():String

}
