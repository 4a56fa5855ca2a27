/*
 * Keeps per-device remote-control settings for the FAQ screens in the preferences behind
 * CommonPreferencesUtil. Every key is the mac argument with one of the suffix constants appended
 * directly, with no separator, so each device gets its own copy of each setting. The gear savers
 * first set the matching availability flag to true and then store the gear. The typed getters read
 * through getValue and cast the result to Int or Boolean. saveValue, getValue, clear and remove
 * are the only places that reach CommonPreferencesUtil.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol

import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil

object FaqRemoteUtil {

    //Faq 遥控器 参数
    val LED_Available: String = "Remote_led_Available"
    /**
     * The suffix text is part of the stored key, so editing any of these strings makes values
     * saved under the old text unreachable through this object. EMS_Available's text has no
     * underscore before Available and must stay as written.
     */
    val LED_Gear: String = "Remote_led_Gear"

    val RF_Available: String = "Remote_RF_Available"
    val RF_Gear: String = "Remote_RF_Gear"

    val EMS_Available: String = "Remote_EMSAvailable"
    val EMS_Gear: String = "Remote_EMS_Gear"

    val TSonic_Available: String = "Remote_TSonic_Available"
    val Nir_Available: String = "Remote_Nir_Available"
    val TSonic_Gear: String = "Remote_TSonic_Gear"
    val Light_Intensity_Gear: String = "Remote_Light_Intensity_Gear"

    /**
     * Example: mac "AA:BB:CC:DD:EE:FF" and value 2 write true under
     * "AA:BB:CC:DD:EE:FFRemote_led_Available" and 2 under "AA:BB:CC:DD:EE:FFRemote_led_Gear", so
     * getFaqLEDAvailableValue for that mac then returns true.
     */
    fun saveFaqLEDGearValue(mac: String, value: Int) {
        FaqRemoteUtil.saveFaqLEDAvailableValue(mac, true)
        FaqRemoteUtil.saveValue(mac + FaqRemoteUtil.LED_Gear, value)
    }

    fun saveFaqRFGearValue(mac: String, value: Int) {
        FaqRemoteUtil.saveFaqRFAvailableValue(mac, true)
        FaqRemoteUtil.saveValue(mac + FaqRemoteUtil.RF_Gear, value)
    }

    fun saveFaqEMSGearValue(mac: String, value: Int) {
        FaqRemoteUtil.saveFaqEMSAvailableValue(mac, true)
        FaqRemoteUtil.saveValue(mac + FaqRemoteUtil.EMS_Gear, value)
    }

    fun saveFaqTsonicGearValue(mac: String, value: Int) {
        FaqRemoteUtil.saveFaqTSonicAvailableValue(mac, true)
        FaqRemoteUtil.saveValue(mac + FaqRemoteUtil.TSonic_Gear, value)
    }

    /**
     * value is handed to getValue as the default. The as Int cast throws if what comes back is
     * null or not an Int, for example when a Boolean was stored under the same key.
     */
    fun getFaqLEDGearValue(mac: String, value: Int): Int {
        return FaqRemoteUtil.getValue(
            mac + FaqRemoteUtil.LED_Gear, value
        ) as Int
    }

    fun getFaqRFGearValue(mac: String, value: Int): Int {
        return FaqRemoteUtil.getValue(
            mac + FaqRemoteUtil.RF_Gear, value
        ) as Int
    }

    fun getFaqEMSGearValue(mac: String, value: Int): Int {
        return FaqRemoteUtil.getValue(
            mac + FaqRemoteUtil.EMS_Gear, value
        ) as Int
    }

    fun getFaqTsonicGearValue(mac: String, value: Int): Int {
        return FaqRemoteUtil.getValue(
            mac + FaqRemoteUtil.TSonic_Gear, value
        ) as Int
    }


    fun saveFaqLEDAvailableValue(mac: String, value: Boolean) {
        FaqRemoteUtil.saveValue(mac + FaqRemoteUtil.LED_Available, value)
    }

    fun saveFaqRFAvailableValue(mac: String, value: Boolean) {
        FaqRemoteUtil.saveValue(mac + FaqRemoteUtil.RF_Available, value)
    }

    fun saveFaqEMSAvailableValue(mac: String, value: Boolean) {
        FaqRemoteUtil.saveValue(mac + FaqRemoteUtil.EMS_Available, value)
    }

    fun saveFaqTSonicAvailableValue(mac: String, value: Boolean) {
        FaqRemoteUtil.saveValue(mac + FaqRemoteUtil.TSonic_Available, value)
    }

    /**
     * Nir has an availability flag but no gear saver here, so no other method in this object sets
     * this flag as a side effect.
     */
    fun saveFaqNirAvailableValue(mac: String, value: Boolean) {
        FaqRemoteUtil.saveValue(mac + FaqRemoteUtil.Nir_Available, value)
    }

    /**
     * Unlike the four gear savers above, this writes only the gear key and sets no availability
     * flag.
     */
    fun saveFaqLightIntensityGearValue(mac: String, value: Int) {
        FaqRemoteUtil.saveValue(mac + FaqRemoteUtil.Light_Intensity_Gear, value)
    }


    /**
     * The as Boolean cast throws if the lookup returns null or a value that is not a Boolean.
     */
    fun getFaqLEDAvailableValue(mac: String, value: Boolean): Boolean {
        return FaqRemoteUtil.getValue(
            mac + FaqRemoteUtil.LED_Available, value
        ) as Boolean
    }

    fun getFaqRFAvailableValue(mac: String, value: Boolean): Boolean {
        return FaqRemoteUtil.getValue(
            mac + FaqRemoteUtil.RF_Available, value
        ) as Boolean
    }

    fun getFaqEMSAvailableValue(mac: String, value: Boolean): Boolean {
        return FaqRemoteUtil.getValue(
            mac + FaqRemoteUtil.EMS_Available, value
        ) as Boolean
    }

    fun getFaqTSonicAvailableValue(mac: String, value: Boolean): Boolean {
        return FaqRemoteUtil.getValue(
            mac + FaqRemoteUtil.TSonic_Available, value
        ) as Boolean
    }

    fun getFaqNirAvailableValue(mac: String, value: Boolean): Boolean {
        return FaqRemoteUtil.getValue(
            mac + Nir_Available, value
        ) as Boolean
    }

    fun getFaqLightIntensityGearValue(mac: String, value: Int): Int {
        return FaqRemoteUtil.getValue(
            mac + Light_Intensity_Gear, value
        ) as Int
    }


    /**
     * 存储对象到 sp 文件
     *
     * @param key   key
     * @param value 值
     */
    fun saveValue(key: String, value: Any){
        CommonPreferencesUtil.saveValue(key, value)
    }

    /**
     * 读取 sp 文件中的值
     * 1、默认值不能为 null
     * 2、清空 sp 文件中的数据 [clear]
     * 3、移除 [remove]
     *
     * @param key     key
     * @param default 默认值
     * @return 值
     */
    fun getValue(key: String, default: Any): Any? =
        CommonPreferencesUtil.getValue(key, default)

    /**
     * 清空 sp 的所有数据
     */
    fun clear(){
        CommonPreferencesUtil.clear()
    }

    /**
     * 移除 某条
     *
     * @param key 要移除数据的 key
     */
    fun remove(key: String){
        // key must be the full stored key, for example mac plus LED_Gear, not the bare suffix
        // constant.
        CommonPreferencesUtil.remove(key)
    }


}
