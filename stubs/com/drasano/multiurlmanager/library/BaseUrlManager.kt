// Stand-in for the multi-URL manager library (not served): base URLs from a settings file, with stored overrides.
package com.drasano.multiurlmanager.library

import android.content.Context
import android.content.SharedPreferences
import java.util.Properties

/**
 * The base URL of each key is the override stored on this device, else the one in the settings
 * file `multiurlmanager/<fileConfigKey>.properties` on the class path.
 */
class BaseUrlManager private constructor(
    private val preferences: SharedPreferences,
    private val defaults: Map<String, String>
) {

    class BaseUrl(val key: String, val url: String)

    val keys: List<String>
        get() = (defaults.keys + preferences.all.keys).distinct().sorted()

    fun getBaseUrl(key: String): BaseUrl? =
        (preferences.getString(key, null) ?: defaults[key])?.let { BaseUrl(key, it) }

    fun getBaseUrls(): List<BaseUrl> = keys.mapNotNull { getBaseUrl(it) }

    /** Stores an override for [key]; null goes back to the settings file's URL. */
    fun setBaseUrl(key: String, url: String?) {
        preferences.edit().apply { if (url == null) remove(key) else putString(key, url) }.commit()
    }

    class Builder internal constructor(private val context: Context) {
        private var fileConfigKey = "release_defaults"

        fun setFileConfigKey(key: String): Builder = apply { fileConfigKey = key }

        fun build(): BaseUrlManager {
            val properties = Properties()
            BaseUrlManager::class.java.classLoader
                ?.getResourceAsStream("multiurlmanager/$fileConfigKey.properties")
                ?.use { properties.load(it) }
            val defaults = properties.stringPropertyNames().associateWith { properties.getProperty(it) }
            val preferences = context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            return BaseUrlManager(preferences, defaults).also { instance = it }
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "multiurlmanager_overrides"
        private var instance: BaseUrlManager? = null

        fun builder(context: Context): Builder = Builder(context)

        fun getInstance(): BaseUrlManager? = instance
    }
}
