/*
 * Reads and writes single values in the private preferences file blog_preferences, which is opened
 * through BlogConfig.application on first use. Both methods choose the typed accessor from the
 * runtime type of the value or the default. A key must therefore be read with a default of the
 * type it was written with.
 */
package com.dorrefen.foreoapp.blog.tools

import android.content.Context
import com.dorrefen.foreoapp.blog.bean.BlogConfig

/**
 * The blog's small stored flags (ratings given, votes cast), kept in the app's preferences.
 */
object SPBlogUtil {
    private val preferences by lazy {
        BlogConfig.application.getSharedPreferences("blog_preferences", Context.MODE_PRIVATE)
    }

    fun putAValue(key: String, value: Any) {
        preferences.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    /**
     * A default of any other type is read back as a String.
     */
    fun getAValue(key: String, defaultValue: Any): Any = when (defaultValue) {
        is Boolean -> preferences.getBoolean(key, defaultValue)
        is Int -> preferences.getInt(key, defaultValue)
        is Long -> preferences.getLong(key, defaultValue)
        is Float -> preferences.getFloat(key, defaultValue)
        else -> preferences.getString(key, defaultValue.toString()) ?: defaultValue
    }
}
