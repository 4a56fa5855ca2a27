/*
 * Wraps one private SharedPreferences file that holds the reset-password email, arbitrary strings
 * and Bear device settings. Per-device values are keyed by MAC, either the bare MAC or the MAC
 * with a suffix appended. The Bear and Bear mini motor state and EMS level use fixed keys, so each
 * holds one value whatever the device. Every write goes through edit().apply(), and every read
 * supplies a default for a missing key.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesManager(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Returns null if no email was saved or after clearResetPasswordEmail.
     */
    fun getResetPasswordEmail() =
        sharedPreferences.getString(RESET_PASSWORD_EMAIL_KEY, null)

    /**
     * apply updates the in-memory values at once and writes to disk in the background.
     */
    fun saveResetPasswordEmail(email: String) =
        sharedPreferences.edit().putString(RESET_PASSWORD_EMAIL_KEY, email).apply()

    fun clearResetPasswordEmail() {
        sharedPreferences.edit().remove(RESET_PASSWORD_EMAIL_KEY).apply()
    }

    fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    /**
     * The key is the bare MAC, with no prefix.
     */
    fun saveBearIsFirstTimeUsingDevice(deviceMac: String, isFirstTime: Boolean) {
        sharedPreferences.edit().putBoolean(deviceMac, isFirstTime).apply()
    }

    /**
     * A device that was never saved reads as true.
     */
    fun getBearIsFirstTimeUsingDevice(deviceMac: String): Boolean {
        return sharedPreferences.getBoolean(deviceMac, true)
    }

    /**
     * Writes the same bare-MAC key as saveBearIsFirstTimeUsingDevice, so both getters return
     * whichever flag was written last for that MAC.
     */
    fun saveBearMiniIsFirstTimeUsingDevice(deviceMac: String, isFirstTime: Boolean) {
        sharedPreferences.edit().putBoolean(deviceMac, isFirstTime).apply()
    }

    fun getBearMiniIsFirstTimeUsingDevice(deviceMac: String): Boolean {
        return sharedPreferences.getBoolean(deviceMac, true)
    }

    /**
     * These are two separate edits with separate apply calls, so the motor state and the level are
     * committed independently.
     */
    fun saveBearMotorStateAndEMSLevel(motorState: Boolean, emsLevel: Int) {
        sharedPreferences.edit().putBoolean(BEAR_MOTOR_STATE_KEY, motorState).apply()
        sharedPreferences.edit().putInt(BEAR_EMS_LEVEL_KEY, emsLevel).apply()
    }

    fun getBearMotorStateAndEMSLevel(): Pair<Boolean, Int> {
        // When nothing is saved, this returns a running motor and level 4.
        val isMotorOn = sharedPreferences.getBoolean(BEAR_MOTOR_STATE_KEY, true)
        val emsLevel = sharedPreferences.getInt(BEAR_EMS_LEVEL_KEY, 4)
        return Pair(isMotorOn, emsLevel)
    }

    fun saveBearMiniMotorStateAndEMSLevel(motorState: Boolean, emsLevel: Int) {
        sharedPreferences.edit().putBoolean(BEAR_MINI_MOTOR_STATE_KEY, motorState).apply()
        sharedPreferences.edit().putInt(BEAR_MINI_EMS_LEVEL_KEY, emsLevel).apply()
    }

    fun getBearMiniMotorStateAndEMSLevel(): Pair<Boolean, Int> {
        // When nothing is saved, this returns true and level 2.
        val state = sharedPreferences.getBoolean(BEAR_MINI_MOTOR_STATE_KEY, true)
        val mode = sharedPreferences.getInt(BEAR_MINI_EMS_LEVEL_KEY, 2)
        return Pair(state, mode)
    }

    /**
     * Bear series pro mode method
     * Read pro mode option selected
     */
    fun isBearSeriesProMode(mac: String): Boolean {
        // The key is the MAC followed by the suffix, so each device keeps its own pro-mode flag.
        // The default is false.
        return sharedPreferences.getBoolean(mac + BEAR_SERIES_PRO_MODE, false)
    }

    /**
     * Bear series pro mode method
     * Write pro mode option selected
     */
    fun setBearSeriesProModeSelected(
        mac: String,
        selected: Boolean
    ) {
        sharedPreferences.edit().putBoolean(mac + BEAR_SERIES_PRO_MODE, selected).apply()
    }

    /**
     * Bear series motor level method
     * Write motor level
     */
    fun setBearSeriesMotorLevel(
        mac: String,
        level: Int
    ) {
        // Uses the same MAC-plus-suffix scheme as the pro-mode flag, but with a separate suffix,
        // so the two never collide.
        sharedPreferences.edit().putInt(mac + BEAR_SERIES_MOTOR_LEVEL, level).apply()
    }

    /**
     * Bear series motor level method
     * Read motor level
     */
    fun getBearSeriesMotorLevel(
        mac: String
    ): Int {
        // When nothing is saved, the level is 30.
        return sharedPreferences.getInt(mac + BEAR_SERIES_MOTOR_LEVEL, 30)
    }

    companion object {
        private const val SHARED_PREF_FILE_NAME = "com.dorrefen.foreoasian.commonpreferences"
        private const val RESET_PASSWORD_EMAIL_KEY = "reset_password_email.key"
        private const val USER_KEY = "user.key"

        private const val BEAR_MOTOR_STATE_KEY = "BEAR_MOTOR_STATE"
        private const val BEAR_EMS_LEVEL_KEY = "BEAR_EMS_LEVEL"

        private const val BEAR_MINI_MOTOR_STATE_KEY = "BEAR_MINI_MOTOR_STATE"
        private const val BEAR_MINI_EMS_LEVEL_KEY = "BEAR_MINI_EMS_LEVEL"
        private const val BEAR_SERIES_PRO_MODE = "BearSeriesProMode"
        private const val BEAR_SERIES_MOTOR_LEVEL = "BearSeriesMotorLevel"
    }
}
