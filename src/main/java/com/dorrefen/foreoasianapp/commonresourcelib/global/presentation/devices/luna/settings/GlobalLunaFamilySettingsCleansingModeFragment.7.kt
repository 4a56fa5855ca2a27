package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusSoftVersionTypeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4PlusLedTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.glow.GlowCustomView

class GlobalLunaFamilySettingsCleansingModeFragment : BaseFragment() {

  private lateinit var device: Device
  internal lateinit var mViewModelGlobal: GlobalLunaFamilySettingsCleansingModeViewModel

  // Compares the current cleansing settings with the saved view state for the connected device type.
  fun checkIfSaved(): Boolean {
    if (device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men) {
      val treatment =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingTreatment

      // Treatments are compared by their Gson JSON strings rather than by equals, so every
      // serialized field must match.
      return (GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(
        getCurrentLuna3CleansingTreatment()
      ))
    } else if (device.deviceType == DeviceType.Luna4 || device.deviceType == DeviceType.Luna4Men || device.deviceType == DeviceType.Luna4Plus) {
      val treatment =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingTreatment
      val gentle =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.gentleCleansingTreatment
      val deep =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.deepCleansingTreatment
      var checkLed = true
      if (device.isLuna4plus()) {
        val currentColorLEDById =
          requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view).currentLedNirLevel

        val view =
          (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)

        // True only when the saved state holds an LED/NIR pair whose first element equals the
        // level shown in the view.
        checkLed = !(view == null || view.ledNirHeatingSet == null || currentColorLEDById != view.ledNirHeatingSet.first)

      }
      // The main, gentle and deep treatments and the LED check must all match.
      return GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(getCurrentLuna3CleansingTreatment()) && (GsonUtil.toJsonString(
        gentle
      ) == GsonUtil.toJsonString(getCurrentGentleDeepCleansingTreatment(2))) &&
        (GsonUtil.toJsonString(deep) == GsonUtil.toJsonString(getCurrentGentleDeepCleansingTreatment(3)) && checkLed)
    } else if (device.deviceType == DeviceType.LunaMini4) {
      val treatment = (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingTreatment

      return (GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(
        getCurrentLuna3CleansingTreatment()
      ))
    } else if (device.deviceType == DeviceType.LunaMini3) {
      val treatment =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingTreatment
      val glowSaved =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.glowTreatment
      val currentIntensity = requireView().findViewById<GlowCustomView>(R.id.glow_view).intensityValue
      // Maps the glow intensity -1/0/1 to 13/14/15. Any other value falls back to 13, the same as
      // -1.
      val glowCurrent = GlowTreatment(
        when (currentIntensity) {
          -1 -> 13
          0 -> 14
          1 -> 15
          else -> 13
        }, 30L
      )
      val checkGlow = (GsonUtil.toJsonString(glowSaved) == GsonUtil.toJsonString(glowCurrent))
      return (GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(
        getCurrentLuna3CleansingTreatment()
      )) && checkGlow
    } else if (device.deviceType == DeviceType.Luna3Plus) {
      val version =
        mViewModelGlobal.getLuna3PlusSoftVersionTypeUseCase(GetLuna3PlusSoftVersionTypeUseCase.Params(device)) as Int
      // Version 2 compares the plain treatment plus the LED/NIR level. Every other version
      // compares the heat treatment instead.
      if (version == 2) {
        val treatment =
          (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingTreatment
        val ledNirLevel =
          requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view).currentLedNirLevel
        // Level 0 is checked against the first element of the saved pair, and any other level
        // against the second. A missing pair always counts as unsaved.
        val checkHeat = if (ledNirLevel == 0) {
          val ledNirHeatingSet =
            (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.ledNirHeatingSet
          ledNirHeatingSet != null && ledNirLevel == ledNirHeatingSet.first
        } else {
          val ledNirHeatingSet =
            (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.ledNirHeatingSet
          ledNirHeatingSet != null && ledNirLevel == ledNirHeatingSet.second
        }
        return (GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(
          getCurrentLuna3CleansingTreatment()
        )) && checkHeat
      }
      val heatTreatment = getCurrentLuna3PlusCleansingHeatTreatment()
      // When the heat switch is off both in the saved state and on screen, the saved heat value is
      // copied onto the current treatment. A changed but inactive heat level then doesn't count as
      // unsaved, and a missing saved value becomes 0.
      if (mViewModelGlobal.cleansingViewStateEvent.value
          ?.cleansingHeatTreatment?.heatSwitchState == false &&
        heatTreatment.heatSwitchState == false
      ) {
        heatTreatment.heat = (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingHeatTreatment?.heat
          ?: 0
      }
      val treatment =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingHeatTreatment

      return (GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(heatTreatment))
    } else if (device.deviceType == DeviceType.LunaFofo) {
      val treatment =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingTreatment

      return (GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(
        getCurrentFOFOCleansingTreatment()
      ))
    } else if (device.deviceType == DeviceType.LunaSmart2) {
      val treatment =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingTreatment
      val glowSaved =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.glowTreatment
      val currentIntensity = requireView().findViewById<GlowCustomView>(R.id.glow_view).intensityValue
      // Maps the glow intensity -1 to 90 and 0 to 95. Every other value, including 1, maps to 100.
      val glowCurrent = GlowTreatment(
        when (currentIntensity) {
          -1 -> 90
          0 -> 95
          else -> 100
        }, 30L
      )

      return (GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(
        getCurrentLunaSmart2CleansingTreatment()
      )) && (GsonUtil.toJsonString(glowSaved) == GsonUtil.toJsonString(
        glowCurrent
      ))
    }
    // Device types not listed here always report as saved.
    return true
  }

}
