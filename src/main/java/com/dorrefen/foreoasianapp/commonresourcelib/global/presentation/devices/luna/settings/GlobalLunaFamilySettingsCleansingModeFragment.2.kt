package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import android.view.View
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.LunaFamilySettingsData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

/**
 * Fragment for the cleansing mode settings of LUNA family devices.
 */
class GlobalLunaFamilySettingsCleansingModeFragment : BaseFragment() {
    private lateinit var mViewModelGlobal: GlobalLunaFamilySettingsCleansingModeViewModel
    private var deviceColor = 0
    private lateinit var device: Device
    private lateinit var deviceCleansingImages: List<Int>

    private fun initUI() {
        deviceColor = getProductColor(requireContext(), device.osProductId)
        // device and deviceCleansingImages must be assigned before initUI runs, or the lateinit
        // access throws.
        duration_intensity_view.setPhaseImages(LunaFamilySettingsData.getCleansingPlaceholderImage(device), deviceCleansingImages)
        (parentFragment as? GlobalLunaFamilySettingsFragment)?.apply {
            // Loading is shown only when the parent is a GlobalLunaFamilySettingsFragment;
            // otherwise this step is skipped.
            showFullScreenLoading()
        }
        when {
            device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men -> {
                val motorLevelAndTimeRange = mViewModelGlobal.getMotorLevelAndTimeRange()
                // Only index 0 (intensity) is read for these devices, so no duration range is set.
                duration_intensity_view.setIntensityMin(motorLevelAndTimeRange[0].first)
                duration_intensity_view.setIntensityMax(motorLevelAndTimeRange[0].second)
            }
            device.deviceType == DeviceType.LunaMini3 -> {
                val motorLevelAndTimeRange = mViewModelGlobal.getMotorLevelAndTimeRange()
                duration_intensity_view.setIntensityMin(motorLevelAndTimeRange[0].first)
                duration_intensity_view.setIntensityMax(motorLevelAndTimeRange[0].second)
                glow_view.setVisible(true)
            }
            // Luna3Plus sets no intensity range here; only the temperature view is shown.
            device.deviceType == DeviceType.Luna3Plus -> {
                common_temperature_view.setShowMode(true)
                common_temperature_view.setVisible(true)
            }
            // Branch order matters: the Luna3, Luna3Men, LunaMini3 and Luna3Plus cases above are
            // tested first, so this catches every other type except LunaFofo and LunaSmart2, which
            // fall to else. Only Luna4, LunaMini4 and Luna4plus are configured inside it.
            device.deviceType != DeviceType.LunaFofo && device.deviceType != DeviceType.LunaSmart2 -> {
                if (device.isLuna4() || device.isLunaMini4() || device.isLuna4plus()) {
                    // LunaMini4 gets only the main duration/intensity view; the reset, regular
                    // settings and gentle/deep views are not made visible for it.
                    if (!device.isLunaMini4()) {
                        cv_reset.visibility = View.VISIBLE
                        ll_regular_settings.visibility = View.VISIBLE
                        gentleDeepSettingsView.visibility = View.VISIBLE
                    }
                    tv_settings_tip.visibility = View.GONE
                    // Each pair list holds the intensity range (min, max) at index 0 and the
                    // duration range (min, max) at index 1.
                    val gentleMotorLevelAndTimeRange = mViewModelGlobal.getLuna4MotorLevelAndTimeRange(1)
                    duration_intensity_view.setIntensityMin(gentleMotorLevelAndTimeRange[0].first)
                    duration_intensity_view.setIntensityMax(gentleMotorLevelAndTimeRange[0].second)
                    duration_intensity_view.setDurationMin(gentleMotorLevelAndTimeRange[1].first)
                    duration_intensity_view.setDurationMax(gentleMotorLevelAndTimeRange[1].second)

                    if (!device.isLunaMini4()) {
                        val gentleRegularMotorLevelAndTimeRange = mViewModelGlobal.getLuna4MotorLevelAndTimeRange(
                            2)
                        gentleDeepSettingsView.setGentleIntensityDurationMinMax(
                            gentleRegularMotorLevelAndTimeRange[0].first,
                            gentleRegularMotorLevelAndTimeRange[0].second,
                            gentleRegularMotorLevelAndTimeRange[1].first,
                            gentleRegularMotorLevelAndTimeRange[1].second,
                            Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(2),
                            Luna4SettingsDataParseUtils().getDefaultDurationByModeType(2).toInt())
                        val deepRegularMotorLevelAndTimeRange = mViewModelGlobal.getLuna4MotorLevelAndTimeRange(3)
                        gentleDeepSettingsView.setDeepIntensityDurationMinMax(deepRegularMotorLevelAndTimeRange[0].first,
                            deepRegularMotorLevelAndTimeRange[0].second, deepRegularMotorLevelAndTimeRange[1].first, deepRegularMotorLevelAndTimeRange[1].second,
                            Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(3),
                            Luna4SettingsDataParseUtils().getDefaultDurationByModeType(3).toInt())
                        // 默认不是fofo设备的下，默认为温和
                        gentleDeepSettingsView.setSelectMode("MODE_GENTLE")
                        if (device.isLuna4plus()) {
                            view_line_led_nir.setVisible(true)
                            luna4_plus_led_nir_setting_view.setVisible(true)
                            luna4_plus_led_nir_setting_view.setLedTemperatureDefaultValue(true, Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
                                Luna4SettingsDataParseUtils.LUNA4_PLUS_LED_NIR_RANGE.first, Luna4SettingsDataParseUtils.LUNA4_PLUS_LED_NIR_RANGE.second,
                                Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_TEMPERATURE)
                        }
                    }
                }
            }
            else -> {
                // LunaFofo and LunaSmart2 use a fixed intensity range of 1 to 10 rather than one
                // from the view model, and no duration range is set.
                duration_intensity_view.setIntensityMin(1)
                duration_intensity_view.setIntensityMax(10)
                if (device.deviceType == DeviceType.LunaSmart2) {
                    glow_view.setVisible(true)
                }
            }
        }
    }

}
