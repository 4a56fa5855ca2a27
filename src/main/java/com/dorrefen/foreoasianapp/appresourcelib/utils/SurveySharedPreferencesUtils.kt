package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.content.Context
import android.content.SharedPreferences
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig

/**
 * Keeps the answers of an unfinished survey, in its own file so that clear() drops only those.
 */
object SurveySharedPreferencesUtils {

    private const val FILE_NAME = "app_resource_survey"

    private val preferences: SharedPreferences
        get() = AppResourceConfig.staticApplication!!.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * The stored value, or [default] when the key is missing. The type follows [default].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getValue(key: String, default: T): T {
        val prefs = preferences
        if (!prefs.contains(key)) return default
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default?.toString())
        } as T
    }

    @JvmStatic
    fun putValue(key: String, value: Any?) {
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
    fun clear() {
        preferences.edit().clear().apply()
    }
}
