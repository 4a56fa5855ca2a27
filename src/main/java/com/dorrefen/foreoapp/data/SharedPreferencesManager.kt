/*
 * Stores small app settings in one private SharedPreferences file: a pending password-reset email,
 * arbitrary string pairs, per-device first-use flags, and motor, EMS and pro-mode settings. Every
 * setter opens its own editor and calls apply(). The in-memory value is therefore visible to the
 * next getter at once, while the disk write happens in the background. Getters never throw for
 * absent keys; each returns null or a fixed default instead.
 */
package com.dorrefen.foreoapp.data

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesManager(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Returns null until saveResetPasswordEmail has run, and again after clearResetPasswordEmail.
     */
    fun getResetPasswordEmail() = sharedPreferences.getString(RESET_PASSWORD_EMAIL_KEY, null)

    fun saveResetPasswordEmail(email: String) {
        sharedPreferences.edit().putString(RESET_PASSWORD_EMAIL_KEY, email).apply()
    }

    fun clearResetPasswordEmail() {
        sharedPreferences.edit().remove(RESET_PASSWORD_EMAIL_KEY).apply()
    }

    /**
     * The key is used verbatim, so it shares one namespace with the fixed keys in the companion
     * and with the MAC-based keys.
     */
    fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    /**
     * The raw MAC is the key, so this method and saveBearMiniIsFirstTimeUsingDevice write the same
     * entry for a given MAC.
     */
    fun saveBearIsFirstTimeUsingDevice(deviceMac: String, isFirstTime: Boolean) {
        sharedPreferences.edit().putBoolean(deviceMac, isFirstTime).apply()
    }

    /**
     * Defaults to true, so a MAC that was never saved counts as first use.
     */
    fun getBearIsFirstTimeUsingDevice(deviceMac: String) : Boolean {
        return sharedPreferences.getBoolean(deviceMac, true)
    }

    fun saveBearMiniIsFirstTimeUsingDevice(deviceMac: String, isFirstTime: Boolean) {
        sharedPreferences.edit().putBoolean(deviceMac, isFirstTime).apply()
    }

    fun getBearMiniIsFirstTimeUsingDevice(deviceMac: String) : Boolean {
        return sharedPreferences.getBoolean(deviceMac, true)
    }

    /**
     * Each value goes through its own editor and apply() call rather than one shared edit.
     */
    fun saveBearMotorStateAndEMSLevel(state: Boolean, emsLevel: Int) {
        sharedPreferences.edit().putBoolean(BEAR_MOTOR_STATE_KEY, state).apply()
        sharedPreferences.edit().putInt(BEAR_EMS_LEVEL_KEY, emsLevel).apply()
    }

    /**
     * When nothing was saved, this returns motor on (true) and EMS level 4; the Mini variant below
     * defaults to level 2 instead.
     */
    fun getBearMotorStateAndEMSLevel() : Pair<Boolean, Int> {
        return Pair(sharedPreferences.getBoolean(BEAR_MOTOR_STATE_KEY, true),
            sharedPreferences.getInt(BEAR_EMS_LEVEL_KEY, 4))
    }

    fun saveBearMiniMotorStateAndEMSLevel(state: Boolean, emsLevel: Int) {
        sharedPreferences.edit().putBoolean(BEAR_MINI_MOTOR_STATE_KEY, state).apply()
        sharedPreferences.edit().putInt(BEAR_MINI_EMS_LEVEL_KEY, emsLevel).apply()
    }

    fun getBearMiniMotorStateAndEMSLevel() : Pair<Boolean, Int> {
        return Pair(sharedPreferences.getBoolean(BEAR_MINI_MOTOR_STATE_KEY, true),
            sharedPreferences.getInt(BEAR_MINI_EMS_LEVEL_KEY, 2))
    }

    // Bear series settings, keyed by device MAC
    fun isBearSeriesProMode(mac: String?): Boolean {
        // The key is the MAC followed by the suffix, e.g. "AA:BB" gives "AA:BBBearSeriesProMode".
        // A null mac becomes the text "null" in the template, so all null calls share one key.
        // Defaults to false.
        return sharedPreferences.getBoolean("$mac$BEAR_SERIES_PRO_MODE", false)
    }

    fun setBearSeriesProModeSelected(mac: String?, selected: Boolean) {
        sharedPreferences.edit().putBoolean("$mac$BEAR_SERIES_PRO_MODE", selected).apply()
    }

    fun setBearSeriesMotorLevel(mac: String?, level: Int) {
        sharedPreferences.edit().putInt("$mac$BEAR_SERIES_MOTOR_LEVEL", level).apply()
    }

    fun getBearSeriesMotorLevel(mac: String?): Int {
        // An unset level defaults to 30; the key follows the same mac-plus-suffix pattern as the
        // pro-mode flag.
        return sharedPreferences.getInt("$mac$BEAR_SERIES_MOTOR_LEVEL", 30)
    }

    companion object {
        private const val SHARED_PREF_FILE_NAME = "com.dorrefen.foreoapp.data.preferences"
        private const val USER_KEY = "user.key"
        private const val RESET_PASSWORD_EMAIL_KEY = "reset_password_email.key"
        private const val BEAR_MOTOR_STATE_KEY = "BEAR_MOTOR_STATE"
        private const val BEAR_EMS_LEVEL_KEY = "BEAR_EMS_LEVEL"
        private const val BEAR_MINI_MOTOR_STATE_KEY = "BEAR_MINI_MOTOR_STATE"
        private const val BEAR_MINI_EMS_LEVEL_KEY = "BEAR_MINI_EMS_LEVEL"
        private const val BEAR_SERIES_PRO_MODE = "BearSeriesProMode"
        private const val BEAR_SERIES_MOTOR_LEVEL = "BearSeriesMotorLevel"
    }
}
