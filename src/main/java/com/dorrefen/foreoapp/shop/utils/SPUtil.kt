/*
 * Reads and writes single values in one private preferences file named shop_sp, which is opened
 * again through ShopConfig.application on every call. Boolean, Int, Long and Float go to their
 * typed getters and putters. Anything else is stored as its toString() text and comes back as a
 * String.
 */
package com.dorrefen.foreoapp.shop.utils

import android.content.Context
import com.dorrefen.foreoapp.shop.ShopConfig

/**
 * Small values kept in the shop's shared preferences; the default's type picks the kind read.
 */
object SPUtil {

    private const val FILE_NAME = "shop_sp"

    private val preferences
        get() = ShopConfig.application.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * The key must have been written with the same type as defaultValue. SharedPreferences throws
     * ClassCastException on a mismatch. For example, a key stored from a Long and read with
     * default 0 (an Int) throws.
     */
    @JvmStatic
    fun getAValue(key: String, defaultValue: Any): Any = when (defaultValue) {
        is Boolean -> preferences.getBoolean(key, defaultValue)
        is Int -> preferences.getInt(key, defaultValue)
        is Long -> preferences.getLong(key, defaultValue)
        is Float -> preferences.getFloat(key, defaultValue)
        else -> preferences.getString(key, defaultValue.toString()) ?: defaultValue
    }

    @JvmStatic
    fun putAValue(key: String, value: Any) {
        val editor = preferences.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply() saves to disk in the background, so the call returns before the file is written,
        // while later reads in this process already see the new value.
        editor.apply()
    }
}
