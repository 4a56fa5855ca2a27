/*
 * Writes built-in default massage configurations for several device types into shared preferences
 * under fixed keys. The Luna 4 style config depends on the given device, while the other defaults
 * are read from the context alone and saved on every call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils

import android.content.Context
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.FAQ202DataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.Luna3PlusTempDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.Peach2DataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil

object DefaultSettingUtils {
    fun saveLocalSpDefaultValue(context: Context, device: Device) {
        val luna4plusMassageConfig =
            "luna_4plus_default_massage_config"
        val luna4MassageConfig =
            "luna4_default_massage_config"

        val lunaMini4MassageConfig =
            "luna_mini4_default_massage_config"

        val peach2MassageConfig =
            "peach2_default_massage_config"

        val peach2douMassageConfig =
            "peach2dou_default_massage_config"

        val faq202MassageConfig =
            "faq202_default_massage_config"

        val luna4plusDefaultData = Luna3PlusTempDataParseUtils.getLuna4PlusDefaultData(context)
        CommonPreferencesUtil.saveValue(luna4plusMassageConfig, luna4plusDefaultData)

        val luna4DefaultData: String? = Luna4SettingsDataParseUtils().getLuna4MassageConfig(context, device)
        if (luna4DefaultData != null) {
            // Checked top to bottom with the first match winning; a device matching none of the
            // three leaves the Luna 4 and mini 4 keys untouched, and a null config writes nothing
            // here.
            when {
                device.isLuna4() -> CommonPreferencesUtil.saveValue(luna4MassageConfig, luna4DefaultData)
                device.isLunaMini4() -> CommonPreferencesUtil.saveValue(lunaMini4MassageConfig, luna4DefaultData)
                device.isLuna4plus() -> CommonPreferencesUtil.saveValue(luna4plusMassageConfig, luna4DefaultData)
            }
        }

        val peach2DefaultData = Peach2DataParseUtils.getPeach2DefaultData(context)
        CommonPreferencesUtil.saveValue(peach2MassageConfig, peach2DefaultData)

        val peach2douDefaultData = Peach2DataParseUtils.getPeach2DouDefaultData(context)
        CommonPreferencesUtil.saveValue(peach2douMassageConfig, peach2douDefaultData)

        val faq202DefaultData = FAQ202DataParseUtils.getFaq202DefaultData(context)
        CommonPreferencesUtil.saveValue(faq202MassageConfig, faq202DefaultData)

    }
}
