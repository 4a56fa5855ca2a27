package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The library's own key-value store. init must run before any other call.
 */
object PreferencesUtil {

    private const val FILE_NAME = "app_resource_preferences"

    private lateinit var preferences: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getString(key: String, default: String = ""): String = preferences.getString(key, default) ?: default

    @JvmStatic
    fun getBoolean(key: String, default: Boolean = false): Boolean = preferences.getBoolean(key, default)

    @JvmStatic
    fun getInt(key: String, default: Int = 0): Int = preferences.getInt(key, default)

    /**
     * Stores String, Boolean, Int, Long and Float values; anything else is stored as its text.
     */
    @JvmStatic
    fun saveValue(key: String, value: Any?) {
        preferences.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value?.toString())
            }
        }.apply()
    }

    @JvmStatic
    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
