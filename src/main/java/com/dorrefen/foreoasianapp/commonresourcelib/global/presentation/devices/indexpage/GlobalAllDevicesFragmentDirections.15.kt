package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.How2UseVideoModel
import com.dorrefen.common.model.ManualNew
import com.dorrefen.common.model.TargetPageSourcesData
import com.dorrefen.common.model.TargetPageSourcesItem
import com.dorrefen.common.model.TargetPageSourcesItemV2
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The constructor is private, so this type is never instantiated. Directions are obtained only
 * through the companion factories.
 */
public class GlobalAllDevicesFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal device, functionNameKey and actionData compare
   * equal. Being private, it is only reachable as the NavDirections interface.
   */
  private data class ActionGlobalAllDevicesFragmentToGlobalKiwiFamilySmartControlFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val actionData: String?
  ) : NavDirections {
    /**
     * NavController resolves this id against the current destination. Navigating with it from
     * anywhere other than the all-devices screen fails to find the action.
     */
    public override val actionId: Int =
        R.id.action_globalAllDevicesFragment_to_globalKiwiFamilySmartControlFragment

    /**
     * The casts below are only reached after the isAssignableFrom check confirms that Device
     * implements the target interface, so they cannot fail at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changes a caller makes to one result never
        // reach later reads.
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Device implementing both is stored with
        // putParcelable. The receiving side must read "device" with the matching Parcelable
        // getter, or the lookup will not yield the object.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          // This throws when arguments is read, typically inside navigate(), not when the
          // directions object is built.
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null functionNameKey or actionData still writes the key, with a null value. The
        // receiver therefore sees the key present. Key strings must match the destination's
        // argument names exactly, including the mixed styles "function_name_key" and "actionData".
        result.putString("function_name_key", this.functionNameKey)
        result.putString("actionData", this.actionData)
        return result
      }
  }

  public companion object {
    public
        fun actionAllDevicesFragmentToGlobalFindMyDeviceFragment(device: Device,
        functionNameKey: String?): NavDirections =
        ActionAllDevicesFragmentToGlobalFindMyDeviceFragment(device, functionNameKey)

    public
        fun actionAllDevicesFragmentToGlobalRegistrationDetailsFragment(device: Device,
        functionNameKey: String?): NavDirections =
        ActionAllDevicesFragmentToGlobalRegistrationDetailsFragment(device, functionNameKey)

    public
        /**
         * isConnectionOnly defaults to false and actionData to null, so callers may omit both.
         * actionType is the only non-null string and must always be supplied.
         */
        fun actionAllDevicesFragmentToGlobalConnectionDevicesFragment(
      device: Device,
      actionType: String,
      functionName: String?,
      functionNameKey: String?,
      isConnectionOnly: Boolean = false,
      actionData: String? = null
  ): NavDirections = ActionAllDevicesFragmentToGlobalConnectionDevicesFragment(device, actionType,
        functionName, functionNameKey, isConnectionOnly, actionData)

    public
        fun actionAllDevicesFragmentToHowToUseLuna3FamilyFragment(device: Device): NavDirections =
        ActionAllDevicesFragmentToHowToUseLuna3FamilyFragment(device)

    public
        /**
         * manualKey and manualNew default to null, so a call with just data and functionNameKey is
         * valid.
         */
        fun actionAllDevicesFragmentToHowtousepicfragment(
      `data`: String,
      functionNameKey: String?,
      manualKey: String? = null,
      manualNew: ManualNew? = null
  ): NavDirections = ActionAllDevicesFragmentToHowtousepicfragment(data, functionNameKey, manualKey,
        manualNew)

    public
        fun actionAllDevicesFragmentToHowToUseBearFamilyFragment(device: Device): NavDirections =
        ActionAllDevicesFragmentToHowToUseBearFamilyFragment(device)

    public
        fun actionAllDevicesFragmentToGlobalDeviceCareFragment(`data`: String,
        functionNameKey: String?): NavDirections =
        ActionAllDevicesFragmentToGlobalDeviceCareFragment(data, functionNameKey)

    public
        /**
         * data is nullable here, whereas the device-care and picture routes require a non-null
         * data string.
         */
        fun actionAlldevicesfragmentToHowtousePdffragment(`data`: String?,
        functionNameKey: String?): NavDirections =
        ActionAlldevicesfragmentToHowtousePdffragment(data, functionNameKey)

    public
        fun actionAllDevicesFragmentToLunaFamilySettingsFragment(device: Device,
        functionNameKey: String?): NavDirections =
        ActionAllDevicesFragmentToLunaFamilySettingsFragment(device, functionNameKey)

    public
        fun actionAllDevicesFragmentToLuna3PlusTempFamilySettingsFragment(device: Device,
        functionNameKey: String?): NavDirections =
        ActionAllDevicesFragmentToLuna3PlusTempFamilySettingsFragment(device, functionNameKey)

    public
        /**
         * ActionOnlyNavDirections carries an empty argument bundle, so the target graph must not
         * declare required arguments.
         */
        fun actionAllDevicesFragmentToLunaMini3Graph(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_luna_mini3_graph)

    public
        fun actionAllDevicesFragmentToUfo2Custom(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_ufo2_custom)

    public
        fun actionAllDevicesFragmentToUfoRemoteGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_ufo_remote_graph)

    public
        fun actionAllDevicesFragmentToUfo2RemoteGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_ufo2_remote_graph)

    public
        fun actionAllDevicesFragmentToBearFamilyOfflineSettingsFragment(
      device: Device,
      functionNameKey: String?,
      actionData: String?
  ): NavDirections = ActionAllDevicesFragmentToBearFamilyOfflineSettingsFragment(device,
        functionNameKey, actionData)

    public
        /**
         * Unlike the sibling factories, this one takes actionType and actionData before device.
         * Positional callers must follow this order, or the strings swap silently.
         */
        fun actionAllDevicesFragmentToBear2FamilyOfflineSettingsFragment(
      actionType: String?,
      actionData: String?,
      device: Device,
      functionNameKey: String?
  ): NavDirections =
        ActionAllDevicesFragmentToBear2FamilyOfflineSettingsFragment(actionType, actionData,
        device, functionNameKey)

    public
        /**
         * targetIndex defaults to null. The FAQ, smart-control and measure routes that take it can
         * therefore be opened without selecting an entry.
         */
        fun actionAllDevicesFragmentToFaq400DeviceSettingsFragment(
      device: Device,
      functionNameKey: String?,
      targetIndex: String? = null
  ): NavDirections = ActionAllDevicesFragmentToFaq400DeviceSettingsFragment(device, functionNameKey,
        targetIndex)

    public
        fun actionAllDevicesFragmentToFaq411SettingsFragment(
      device: Device,
      functionNameKey: String?,
      targetIndex: String? = null
  ): NavDirections = ActionAllDevicesFragmentToFaq411SettingsFragment(device, functionNameKey,
        targetIndex)

    public
        fun actionAllDevicesFragmentToFaq411SmartControlFragment(
      device: Device,
      functionNameKey: String?,
      targetIndex: String? = null
  ): NavDirections = ActionAllDevicesFragmentToFaq411SmartControlFragment(device, functionNameKey,
        targetIndex)

    public
        fun actionAllDevicesFragmentToFaq500SettingsFragment(
      device: Device,
      functionNameKey: String?,
      targetIndex: String? = null
  ): NavDirections = ActionAllDevicesFragmentToFaq500SettingsFragment(device, functionNameKey,
        targetIndex)

    public
        fun actionAllDevicesFragmentToFaq500SmartControlFragment(
      device: Device,
      functionNameKey: String?,
      targetIndex: String? = null
  ): NavDirections = ActionAllDevicesFragmentToFaq500SmartControlFragment(device, functionNameKey,
        targetIndex)

    public
        /**
         * Both trailing parameters default to null, so this route can be called with only device
         * and functionNameKey.
         */
        fun actionAllDevicesFragmentToLuna5SmartControlFragment(
      device: Device,
      functionNameKey: String?,
      targetIndex: String? = null,
      actionData: String? = null
  ): NavDirections = ActionAllDevicesFragmentToLuna5SmartControlFragment(device, functionNameKey,
        targetIndex, actionData)

    public
        fun actionAllDevicesFragmentToGlobalBear2FamilySmartControlFragment(
      device: Device,
      functionNameKey: String?,
      functionName: String?,
      actionData: String?
  ): NavDirections =
        ActionAllDevicesFragmentToGlobalBear2FamilySmartControlFragment(device, functionNameKey,
        functionName, actionData)

    public
        fun actionAllDevicesFragmentToBearGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_bear_graph)

    public
        fun actionAllDevicesFragmentToCommonAdvancedGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_common_advanced_graph)

    public
        fun actionAllDevicesFragmentToUfoMaskSet(
      device: Device,
      functionNameKey: String?,
      actionType: String?,
      actionData: String?
  ): NavDirections = ActionAllDevicesFragmentToUfoMaskSet(device, functionNameKey, actionType,
        actionData)

    public
        fun actionAllDevicesFragmentToUfoLedPhotorejuvenation(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_ufo_led_photorejuvenation)

    public
        fun actionAllDevicesFragmentToUfoTreatmentGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_ufo_treatment_graph)

    public
        fun actionAllDevicesFragmentToHowtousevideofragment(data: How2UseVideoModel,
        functionNameKey: String?): NavDirections = ActionAllDevicesFragmentToHowtousevideofragment(data,
        functionNameKey)

    public
        fun actionAllDevicesFragmentToLuna3StartCleaningFragment(
      device: Device,
      functionName: String?,
      functionNameKey: String?,
      actionData: String?
  ): NavDirections =
        ActionAllDevicesFragmentToLuna3StartCleaningFragment(device, functionName,
        functionNameKey, actionData)

    public
        fun actionAllDevicesFragmentToGlobalTelinkLuna3PlusCleaningFragment(
      device: Device,
      functionName: String?,
      functionNameKey: String?,
      actionData: String?
  ): NavDirections =
        ActionAllDevicesFragmentToGlobalTelinkLuna3PlusCleaningFragment(device, functionName,
        functionNameKey, actionData)

    public
        fun actionAllDevicesFragmentToWebViewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_webViewFragment)

    public
        fun actionAllDevicesFragmentToGlobalMassagesFragment(
      device: Device,
      functionName: String?,
      functionNameKey: String?
  ): NavDirections = ActionAllDevicesFragmentToGlobalMassagesFragment(device, functionName,
        functionNameKey)

    public
        fun actionAllDevicesFragmentToGlobalTelinkLuna3PlusMassagesFragment(
      device: Device,
      functionName: String?,
      functionNameKey: String?
  ): NavDirections =
        ActionAllDevicesFragmentToGlobalTelinkLuna3PlusMassagesFragment(device, functionName,
        functionNameKey)

    public
        fun actionAllDevicesFragmentToLuna3TreatmentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_luna3TreatmentFragment)

    public
        fun actionAllDevicesFragmentToGlobalTelinkLuna3PlusTreatmentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_globalTelinkLuna3PlusTreatmentFragment)

    public
        fun actionAllDevicesFragmentToLunaFofoGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_luna_fofo_graph)

    public
        fun actionAllDevicesFragmentToLunaFofoMeasureFragment(device: Device, functionNameKey: String?):
        NavDirections = ActionAllDevicesFragmentToLunaFofoMeasureFragment(device, functionNameKey)

    public
        fun actionAllDevicesFragmentToLuna4PlaySmartMeasureFragment(
      device: Device,
      functionNameKey: String?,
      targetIndex: String? = null
  ): NavDirections = ActionAllDevicesFragmentToLuna4PlaySmartMeasureFragment(device,
        functionNameKey, targetIndex)

    public
        fun actionAllDevicesFragmentToLunaFofoAdvancedMeasurementFragment(
      device: Device,
      functionNameKey: String?
  ): NavDirections = ActionAllDevicesFragmentToLunaFofoAdvancedMeasurementFragment(device,
        functionNameKey)

    public
        fun actionAllDevicesFragmentToDeviceCareFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_DeviceCareFragment)

    public
        /**
         * Here device is nullable, unlike most routes. videoRes is a plain Int passed through
         * unchanged.
         */
        fun actionAllDevicesFragmentToLocalvideotutorialfragment(videoRes: Int, device: Device?):
        NavDirections = ActionAllDevicesFragmentToLocalvideotutorialfragment(videoRes, device)

    public
        /**
         * argVideoType is a non-null Int, while device and origin may be null. argTargetPageItem
         * defaults to null.
         */
        fun actionAllDevicesFragmentToFaqVideoPlayFragment(
      argDevice: Device?,
      argComeFrom: String?,
      argVideoType: Int,
      functionNameKey: String?,
      argTargetPageItem: TargetPageSourcesItem? = null
  ): NavDirections =
        ActionAllDevicesFragmentToFaqVideoPlayFragment(argDevice, argComeFrom, argVideoType,
        functionNameKey, argTargetPageItem)

    public
        fun actionAllDevicesFragmentToZhHowToUseFragment(
      argDevice: Device?,
      argPageSources: TargetPageSourcesData?,
      functionNameKey: String?,
      manualKey: String?
  ): NavDirections = ActionAllDevicesFragmentToZhHowToUseFragment(argDevice, argPageSources,
        functionNameKey, manualKey)

    public
        /**
         * Only manualNew has a default. The other nullable parameters must be passed explicitly,
         * even as null.
         */
        fun actionAllDevicesFragmentToHowToUseV2Fragment(
      argDevice: Device?,
      actionType: String?,
      actionData: String?,
      functionNameKey: String?,
      manualKey: String?,
      manualNew: ManualNew? = null
  ): NavDirections = ActionAllDevicesFragmentToHowToUseV2Fragment(argDevice, actionType,
        actionData, functionNameKey, manualKey, manualNew)

    public
        /**
         * This mirrors the FAQ video route but takes the V2 target-page item type. The two item
         * types are not interchangeable between these routes.
         */
        fun actionAllDevicesFragmentToGlobalVideoPlayFragment(
      argDevice: Device?,
      argComeFrom: String?,
      argVideoType: Int,
      functionNameKey: String?,
      argTargetPageItem: TargetPageSourcesItemV2? = null
  ): NavDirections =
        ActionAllDevicesFragmentToGlobalVideoPlayFragment(argDevice, argComeFrom, argVideoType,
        functionNameKey, argTargetPageItem)
  }
}
