package com.dorrefen.foreoasianapp.commonresourcelib.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Settings kept per device user, in their own SharedPreferences file opened by init.
 */
object DevicePreferencesUtil {

    private const val FILE_NAME = "device_preferences"

    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun getString(key: String, defValue: String = ""): String = preferences.getString(key, defValue) ?: defValue
}
