/*
 * Persists small user and per-device settings in one private SharedPreferences file, which is
 * opened once at construction and shared by every method. Values are stored under fixed keys,
 * under keys the caller supplies, or under a device MAC joined to a fixed suffix. Every write goes
 * through edit() and apply(), so later reads on this instance see the value at once while the disk
 * write runs in the background. Reads fall back to hard-coded defaults when a key is absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesManager(context: Context) {

    companion object {
        private const val SHARED_PREF_FILE_NAME = "com.dorrefen.foreoasian.commonpreferences"
        private const val USER_KEY = "user.key"
        /**
         * Public, unlike the other keys, so code outside the class can pass it to putString and
         * getString.
         */
        const val TEMPERATURE_UNIT_TAG = "temperature_unit_tag"
        private const val BEAR_MOTOR_STATE_KEY = "BEAR_MOTOR_STATE"
        private const val BEAR_MINI_MOTOR_STATE_KEY = "BEAR_MINI_MOTOR_STATE"
        private const val BEAR_EMS_LEVEL_KEY = "BEAR_EMS_LEVEL"
        private const val BEAR_MINI_EMS_LEVEL_KEY = "BEAR_MINI_EMS_LEVEL"
        private const val BEAR_SERIES_PRO_MODE = "BearSeriesProMode"
        private const val BEAR_SERIES_MOTOR_LEVEL = "BearSeriesMotorLevel"
        private const val PEACH_COOLING_LEVEL = "peach_cooling_level"
        private const val RESET_PASSWORD_EMAIL_KEY = "reset_password_email.key"
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)

    fun getResetPasswordEmail(): String? =
        sharedPreferences.getString(RESET_PASSWORD_EMAIL_KEY, null)

    fun saveResetPasswordEmail(email: String) {
        sharedPreferences.edit().putString(RESET_PASSWORD_EMAIL_KEY, email).apply()
    }

    fun clearResetPasswordEmail() {
        sharedPreferences.edit().remove(RESET_PASSWORD_EMAIL_KEY).apply()
    }

    fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * Returns null when the key is absent. If the key holds a non-string value, getString throws
     * ClassCastException.
     */
    fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    /**
     * The caller's key is used unchanged, so it shares one namespace with every other key in the
     * file. The Mini variant works the same way, so equal strings address the same flag.
     */
    fun saveBearIsFirstTimeUsingDevice(deviceKey: String, isFirstTime: Boolean) {
        sharedPreferences.edit().putBoolean(deviceKey, isFirstTime).apply()
    }

    /**
     * Returns true until a value has been saved for this key.
     */
    fun getBearIsFirstTimeUsingDevice(deviceKey: String): Boolean {
        return sharedPreferences.getBoolean(deviceKey, true) // Default to true
    }

    fun saveBearMiniIsFirstTimeUsingDevice(deviceMac: String, isFirstTime: Boolean) {
        sharedPreferences.edit().putBoolean(deviceMac, isFirstTime).apply()
    }

    fun getBearMiniIsFirstTimeUsingDevice(deviceMac: String): Boolean {
        return sharedPreferences.getBoolean(deviceMac, true) // Default to true
    }

    // Store and retrieve BEAR Motor State and EMS Level
    fun saveBearMotorStateAndEMSLevel(state: Boolean, emsLevel: Int) {
        sharedPreferences.edit().putBoolean(BEAR_MOTOR_STATE_KEY, state).apply()
        sharedPreferences.edit().putInt(BEAR_EMS_LEVEL_KEY, emsLevel).apply()
    }

    /**
     * Each value falls back on its own. For example, if only the state was saved, as false, the
     * result is (false, 4).
     */
    fun getBearMotorStateAndEMSLevel(defaultEmsLevel: Int = 4, defaultMotorLevel: Boolean = true): Pair<Boolean, Int> {
        val state = sharedPreferences.getBoolean(BEAR_MOTOR_STATE_KEY, defaultMotorLevel)
        val emsLevel = sharedPreferences.getInt(BEAR_EMS_LEVEL_KEY, defaultEmsLevel)
        return Pair(state, emsLevel)
    }

    // BEAR Mini-specific functions
    fun saveBearMiniMotorStateAndEMSLevel(state: Boolean, emsLevel: Int) {
        sharedPreferences.edit().putBoolean(BEAR_MINI_MOTOR_STATE_KEY, state).apply()
        sharedPreferences.edit().putInt(BEAR_MINI_EMS_LEVEL_KEY, emsLevel).apply()
    }

    fun getBearMiniMotorStateAndEMSLevel(): Pair<Boolean, Int> {
        val state = sharedPreferences.getBoolean(BEAR_MINI_MOTOR_STATE_KEY, true) // Default to true
        val emsLevel = sharedPreferences.getInt(BEAR_MINI_EMS_LEVEL_KEY, 2) // Default to level 2
        return Pair(state, emsLevel)
    }

    // BEAR series Pro Mode state
    fun isBearSeriesProMode(mac: String?): Boolean {
        // The key is the MAC followed by the suffix, so AA:BB becomes AA:BBBearSeriesProMode. A
        // null mac is concatenated as the text null, so every null caller shares one key.
        return sharedPreferences.getBoolean(mac + BEAR_SERIES_PRO_MODE, false)
    }

    fun setBearSeriesProModeSelected(mac: String?, selected: Boolean) {
        sharedPreferences.edit().putBoolean(mac + BEAR_SERIES_PRO_MODE, selected).apply()
    }

    // BEAR series Motor level
    fun setBearSeriesMotorLevel(mac: String?, level: Int) {
        sharedPreferences.edit().putInt(mac + BEAR_SERIES_MOTOR_LEVEL, level).apply()
    }

    fun getBearSeriesMotorLevel(mac: String?): Int {
        // Returns 30 when nothing is stored, which cannot be told apart from a stored 30.
        // hasBearSeriesMotorLevelKey distinguishes the two cases.
        return sharedPreferences.getInt(mac + BEAR_SERIES_MOTOR_LEVEL, 30)
    }

    fun hasBearSeriesMotorLevelKey(mac: String?): Boolean {
        return sharedPreferences.contains(mac + BEAR_SERIES_MOTOR_LEVEL)
    }

    fun savePeachCoolingLevel(level: Int) {
        sharedPreferences.edit().putInt(PEACH_COOLING_LEVEL, level).apply()
    }

    fun getPeachCoolingLevel(): Int {
        return sharedPreferences.getInt(PEACH_COOLING_LEVEL, 1)
    }
}
