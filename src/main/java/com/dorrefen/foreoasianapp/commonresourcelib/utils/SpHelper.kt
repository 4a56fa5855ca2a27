/*
 * Typed SharedPreferences helpers that choose the getter or putter from the runtime type of the
 * default or value. The file comes from getSharedPreferences, which builds its name from an
 * optional suffix and opens it with the given context or CommonLibConfig.staticApplication; with
 * neither available, reads return null and writes do nothing. The shorter overloads at the end
 * pass a null context and sometimes a null filename.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

import android.content.Context
import android.content.SharedPreferences
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig

fun <T : Any?> getSpValue(
    filename: String? = null,
    context: Context? = null,
    key: String,
    defaultVal: T
): T? = getSharedPreferences(filename, context)?.let {
    // Dispatch follows the type of defaultVal, so a null default or an unsupported type such as
    // Double yields null. If the stored value has another type, the getter throws
    // ClassCastException. Example: defaultVal = 0 selects getInt.
    when (defaultVal) {
        is Boolean -> it.getBoolean(key, defaultVal) as T?
        is String -> it.getString(key, defaultVal) as T?
        is Int -> it.getInt(key, defaultVal) as T?
        is Long -> it.getLong(key, defaultVal) as T?
        is Float -> it.getFloat(key, defaultVal) as T?
        is Set<*> -> it.getStringSet(key, defaultVal as MutableSet<String>) as T?
        else -> null
    }
}

fun <T : Any?> putSpValue(
    filename: String? = null,
    context: Context? = null,
    key: String,
    value: T
) {
    getSharedPreferences(filename, context)?.run {
        edit()?.run {
            // A null value or an unsupported type still applies an empty edit.
            when (value) {
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Set<*> -> putStringSet(key, value as MutableSet<String>)
                else -> Unit
            }
            // apply() updates the in-memory map at once and writes to disk in the background.
            apply()
        }
    }
}

fun removeSpValue(
    filename: String? = null,
    context: Context? = null,
    key: String
) {
    getSharedPreferences(filename, context)?.run {
        edit()?.run {
            remove(key).apply()
        }
    }
}

fun clearSpValue(
    filename: String? = null,
    context: Context? = null
) {
    getSharedPreferences(filename, context)?.run {
        edit()?.run {
            // Only the keys in the selected file are removed; other preference files stay as they
            // are.
            clear().apply()
        }
    }
}

/**
 * A null or empty filename selects the shared base file. The filename "user" selects
 * "com.dorrefen.foreoasian.commonpreferences_user".
 */
private fun getSharedPreferences(
    filename: String? = null,
    context: Context? = null
) = (if (filename.isNullOrEmpty()) "" else "_$filename").let {
    (context ?: CommonLibConfig.staticApplication)?.getSharedPreferences(
        "com.dorrefen.foreoasian.commonpreferences" + it,
        Context.MODE_PRIVATE
    )
}

/**
 * Reads from the base file using the application context.
 */
fun <T : Any?> getSpValue(
    key: String,
    defaultVal: T
): T? = getSpValue(
    filename = null, // 设置为null
    context = null, // 设置为null
    key = key,
    defaultVal = defaultVal
)

/**
 * An empty filename still selects the base file, the same as null.
 */
fun <T : Any?> getSpValue(
    filename: String,
    key: String,
    defaultVal: T
): T? = getSpValue(
    filename = filename,
    context = null, // 设置为null
    key = key,
    defaultVal = defaultVal
)

fun <T : Any?> putSpValue(
    key: String,
    value: T
) {
    putSpValue(
        filename = null, // 设置为null
        context = null, // 设置为null
        key = key,
        value = value
    )
}

fun <T : Any?> putSpValue(
    filename: String,
    key: String,
    value: T
) {
    putSpValue(
        filename = filename,
        context = null, // 设置为null
        key = key,
        value = value
    )
}

fun removeSpValue(
    key: String
) {
    removeSpValue(
        filename = null, // 设置为null
        context = null, // 设置为null
        key = key,
    )
}

fun removeSpValue(
    filename: String,
    key: String
) {
    removeSpValue(
        filename = filename,
        context = null, // 设置为null
        key = key,
    )
}


fun clearSpValue() {
    clearSpValue(filename = null, context = null)
}

fun clearSpValue(
    filename: String
) {
    clearSpValue(filename = filename, context = null)
}
