/*
 * Wraps one private SharedPreferences file per instance. init opens the file from the application
 * context, writers turn any value into a typed put through putValue, and readers choose the typed
 * getter from the default's type. init must run before any other call, because preferences is
 * lateinit and an earlier call throws.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value settings kept in one SharedPreferences file, opened by init.
 */
open class PreferencesFile(private val fileName: String) {

    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    fun saveValue(key: String, value: Any?) {
        preferences.edit().putValue(key, value).apply()
    }

    /**
     * commit writes synchronously on the calling thread and its success result is dropped, while
     * saveValue's apply returns at once.
     */
    fun commitValue(key: String, value: Any?) {
        preferences.edit().putValue(key, value).commit()
    }

    /**
     * null removes the key, and any type not listed falls to the string branch; for example, a
     * Double 1.5 is stored as the string "1.5".
     */
    private fun SharedPreferences.Editor.putValue(key: String, value: Any?): SharedPreferences.Editor = when (value) {
        null -> remove(key)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Boolean -> putBoolean(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Set<*> -> putStringSet(key, value.map { it.toString() }.toSet())
        else -> putString(key, value.toString())
    }

    /**
     * If the stored value has a different type than default, the SharedPreferences getter throws
     * ClassCastException.
     */
    fun getValue(key: String, default: Any): Any? = when (default) {
        is String -> preferences.getString(key, default)
        is Int -> preferences.getInt(key, default)
        is Boolean -> preferences.getBoolean(key, default)
        is Long -> preferences.getLong(key, default)
        is Float -> preferences.getFloat(key, default)
        is Set<*> -> preferences.getStringSet(key, default.map { it.toString() }.toSet())
        else -> preferences.getString(key, default.toString())
    }

    fun getString(key: String, defValue: String = ""): String = preferences.getString(key, defValue) ?: defValue

    fun getInt(key: String, defValue: Int = 0): Int = preferences.getInt(key, defValue)

    fun getBoolean(key: String, defValue: Boolean = false): Boolean = preferences.getBoolean(key, defValue)

    fun getLong(key: String, defValue: Long = 0L): Long = preferences.getLong(key, defValue)

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }
}

/**
 * The app's key-value settings, kept in one SharedPreferences file opened by init.
 */
object PreferencesUtil : PreferencesFile("dorrefen_preferences")
