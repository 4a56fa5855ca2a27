/*
 * Saves and reads per-device FAQ setting values through CommonPreferencesUtil, with one save/get
 * pair per setting. Each pair joins the mac with a fixed suffix constant to form the key, then
 * goes through saveValue and getValue. Each getter casts the stored value or the default to its
 * setting's type, so a save and its matching get must agree on type.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings

import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil

// Preference keys are scoped per device by prefixing them with the device MAC address.
object FaqSettingUtil {

    /**
     * The mac and suffix are joined with no separator; for mac "dev1", the RF key is
     * "dev1rfIsBasicState".
     */
    val RF_ISBASICSTATE = "rfIsBasicState"
    val EMS_ISBASICSTATE = "emsIsBasicState"
    val LED_PULSESTATE = "ledPulseState"
    val LED_LIGHTSTATE = "ledLightState"
    val MOTOR_STATE = "motorState"
    val TSONICT_LEVELSTATE = "tsonictLevelState"
    val Nir_LEVELSTATE = "nirLevelState"
    val Light_Intensity_Gear = "Light_Intensity_Gear"
    val AUTO_OFF_TIME = "auto_off_time"


    fun saveFaqRFValue(mac: String, value: Boolean) {
        saveValue(mac + RF_ISBASICSTATE, value)
    }

    /**
     * default is typed Any but must be a Boolean when nothing is stored, because the result is
     * cast to Boolean and a null or mismatched value throws.
     */
    fun getFaqRFValue(mac: String, default: Any): Boolean {
        return getValue(mac + RF_ISBASICSTATE, default) as Boolean
    }

    fun saveFaqEMSValue(mac: String, value: Boolean) {
        saveValue(mac + EMS_ISBASICSTATE, value)
    }

    fun getFaqEMSValue(mac: String, default: Any): Boolean {
        return getValue(mac + EMS_ISBASICSTATE, default) as Boolean
    }

    fun saveFaqNirAvailableValue(mac: String, value: Boolean) {
        saveValue(mac + Nir_LEVELSTATE, value)
    }

    fun getFaqNirAvailableValue(mac: String, default: Any): Boolean {
        return getValue(mac + Nir_LEVELSTATE, default) as Boolean
    }

    fun saveFaqLightIntensityGearValue(mac: String, value: Int) {
        saveValue(mac + Light_Intensity_Gear, value)
    }

    /**
     * The parameter named value is the default used when nothing is stored under the key.
     */
    fun getFaqLightIntensityGearValue(mac: String, value: Int): Int {
        return getValue(mac + Light_Intensity_Gear, value) as Int
    }

    fun saveFaqAutoOffTimeValue(mac: String, value: Int) {
        saveValue(mac + AUTO_OFF_TIME, value)
    }

    fun getFaqAutoOffTimeValue(mac: String, value: Int): Int {
        return getValue(mac + AUTO_OFF_TIME, value) as Int
    }

    fun saveFaqLEDPulseValue(mac: String, value: Int) {
        saveValue(mac + LED_PULSESTATE, value)
    }

    fun getFaqLEDPulseValue(mac: String, default: Any): Int {
        return getValue(mac + LED_PULSESTATE, default) as Int
    }

    /**
     * LED light state is kept as a String, so its getter needs a String default.
     */
    fun saveFaqLEDLightValue(mac: String, value: String) {
        saveValue(mac + LED_LIGHTSTATE, value)
    }

    fun getFaqLEDLightValue(mac: String, default: Any): String {
        return getValue(mac + LED_LIGHTSTATE, default) as String
    }

    fun saveFaqMotorValue(mac: String, value: Int) {
        saveValue(mac + MOTOR_STATE, value)
    }

    fun getFaqMotorValue(mac: String, default: Any): Int {
        return getValue(mac + MOTOR_STATE, default) as Int
    }

    fun saveFaqTsonictValue(mac: String, value: Int) {
        saveValue(mac + TSONICT_LEVELSTATE, value)
    }

    fun getFaqTsonictValue(mac: String, default: Any): Int {
        return getValue(mac + TSONICT_LEVELSTATE, default) as Int
    }

    fun saveValue(key: String, value: Any) {
        CommonPreferencesUtil.saveValue(key, value)
    }

    /**
     * Returns Any?, so the typed getters above are where type mismatches surface.
     */
    fun getValue(key: String, default: Any): Any? {
        return CommonPreferencesUtil.getValue(key, default)
    }

    fun clear() {
        CommonPreferencesUtil.clear()
    }

    /**
     * Takes the full key, so the caller must pass the mac plus suffix, e.g. mac + MOTOR_STATE.
     */
    fun remove(key: String) {
        CommonPreferencesUtil.remove(key)
    }
}
