/*
 * Turns navigation requests made from the all-devices screen into androidx NavDirections objects
 * that a NavController can follow. Each factory in the companion either wraps a bare action id in
 * ActionOnlyNavDirections, which carries an empty argument bundle, or builds one of the private
 * data classes further down, which keep the call's parameters as properties. When navigation reads
 * their arguments, those classes assemble a fresh Bundle under fixed string keys. They store
 * Device and the other model types as Parcelable when the class implements it, otherwise as
 * Serializable, and throw UnsupportedOperationException when a type that must be sent is neither.
 * Nothing is shared between calls, so the only coupling is that key strings and action ids must
 * agree with what the destinations read and what the navigation resources define.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3TreatmentDataBean
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable
import com.dorrefen.common.model.TargetPageSourcesItem
import com.dorrefen.common.model.TargetPageSourcesItemV2
import com.dorrefen.common.model.How2UseVideoModel
import com.dorrefen.common.model.ManualNew
import com.dorrefen.common.model.TargetPageSourcesData
import androidx.navigation.ActionOnlyNavDirections

// Navigation direction classes for the all-devices screen, each holding its destination id and
// building its argument bundle.
public class GlobalAllDevicesFragmentDirections private constructor() {
    /**
     * The outer class has a private constructor and every direction class is private, so these
     * factories are the only way to get a direction and callers only ever see the NavDirections
     * interface. A new destination with arguments needs both a factory here and a data class
     * below. A destination without arguments needs only a factory returning
     * ActionOnlyNavDirections.
     */
    companion object {
    /**
     * Forwards both values unchanged into the matching data class and checks nothing. A Device
     * whose class is neither Parcelable nor Serializable is accepted here and only fails later,
     * when navigation asks the returned object for its arguments.
     */
    public
        fun actionAllDevicesFragmentToGlobalFindMyDeviceFragment(device: Device,
        functionNameKey: String?): NavDirections =
        ActionAllDevicesFragmentToGlobalFindMyDeviceFragment(device, functionNameKey)

    /**
     * Same two-value shape as the find-my-device factory above but bound to the
     * registration-details action id. The device ends up under "device" and the nullable key
     * string under "function_name_key".
     */
    public
        fun actionAllDevicesFragmentToGlobalRegistrationDetailsFragment(device: Device,
        functionNameKey: String?): NavDirections =
        ActionAllDevicesFragmentToGlobalRegistrationDetailsFragment(device, functionNameKey)

    /**
     * Parameters map one-to-one onto the data class. A four-argument call such as (device, "x",
     * null, null) relies on the defaults and yields a bundle with six entries: isConnectionOnly is
     * false and actionData is present with a null value. actionType is a non-null String here, as
     * in the Bluetooth connect factory, so callers must always supply it; the other actionType
     * parameters in this object accept null.
     */
    public
        fun actionAllDevicesFragmentToGlobalConnectionDevicesFragment(
      device: Device,
      actionType: String,
      functionName: String?,
      functionNameKey: String?,
      isConnectionOnly: Boolean = false,
      actionData: String? = null
  ): NavDirections = ActionAllDevicesFragmentToGlobalConnectionDevicesFragment(device, actionType,
        functionName, functionNameKey, isConnectionOnly, actionData)

    /**
     * Takes only the device. The resulting bundle has a single "device" entry and no
     * "function_name_key" at all, so the key is absent rather than present with a null value.
     */
    public
        fun actionAllDevicesFragmentToHowToUseLuna3FamilyFragment(device: Device): NavDirections =
        ActionAllDevicesFragmentToHowToUseLuna3FamilyFragment(device)

    /**
     * manualKey and manualNew default to null. With the defaults, "manual_key" is still written
     * with a null value. "manual_new" is written only when ManualNew implements Parcelable or
     * Serializable; if it implements neither, the entry is skipped without any exception.
     */
    public
        fun actionAllDevicesFragmentToHowtousepicfragment(
      `data`: String,
      functionNameKey: String?,
      manualKey: String? = null,
      manualNew: ManualNew? = null
  ): NavDirections = ActionAllDevicesFragmentToHowtousepicfragment(data, functionNameKey, manualKey,
        manualNew)

    /**
     * Mirrors the Luna3 how-to-use factory with a different action id. Only the device travels,
     * under "device".
     */
    public
        fun actionAllDevicesFragmentToHowToUseBearFamilyFragment(device: Device): NavDirections =
        ActionAllDevicesFragmentToHowToUseBearFamilyFragment(device)

    /**
     * data is a non-null String stored under "data" with putString. No model object is serialized,
     * so reading these arguments cannot throw.
     */
    public
        fun actionAllDevicesFragmentToGlobalDeviceCareFragment(`data`: String,
        functionNameKey: String?): NavDirections =
        ActionAllDevicesFragmentToGlobalDeviceCareFragment(data, functionNameKey)

    /**
     * Unlike the device-care factory, data may be null here, and a null is still written under
     * "data". Both the function name and the action id use the lower-case spelling
     * "alldevicesfragment".
     */
    public
        fun actionAlldevicesfragmentToHowtousePdffragment(`data`: String?,
        functionNameKey: String?): NavDirections =
        ActionAlldevicesfragmentToHowtousePdffragment(data, functionNameKey)

    /**
     * Sends the device and the nullable key string only. The bundle holds exactly two entries
     * whichever branch the Device type check takes.
     */
    public
        fun actionAllDevicesFragmentToLunaFamilySettingsFragment(device: Device,
        functionNameKey: String?): NavDirections =
        ActionAllDevicesFragmentToLunaFamilySettingsFragment(device, functionNameKey)

    /**
     * Same two-entry bundle as the Luna family settings factory. Only the action id differs, so
     * the two destinations receive identical argument layouts.
     */
    public
        fun actionAllDevicesFragmentToLuna3PlusTempFamilySettingsFragment(device: Device,
        functionNameKey: String?): NavDirections =
        ActionAllDevicesFragmentToLuna3PlusTempFamilySettingsFragment(device, functionNameKey)

    /**
     * No arguments: ActionOnlyNavDirections supplies an empty bundle, so nothing from this screen
     * reaches the mini 3 graph through arguments.
     */
    public
        fun actionAllDevicesFragmentToLunaMini3Graph(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_luna_mini3_graph)

    /**
     * Action id only. The ufo2 custom destination receives an empty argument bundle.
     */
    public
        fun actionAllDevicesFragmentToUfo2Custom(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_ufo2_custom)

    /**
     * Action id only, with no device or key string passed along.
     */
    public
        fun actionAllDevicesFragmentToUfoRemoteGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_ufo_remote_graph)

    /**
     * Action id only. It differs from the ufo remote graph factory just above only by the resource
     * id.
     */
    public
        fun actionAllDevicesFragmentToUfo2RemoteGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_ufo2_remote_graph)

    /**
     * Parameter order is device, functionNameKey, actionData. The Bear2 factory below instead puts
     * actionType and actionData first. Both forward by position, so swapping two String? arguments
     * at a call site compiles fine but stores each value under the other's key.
     */
    public
        fun actionAllDevicesFragmentToBearFamilyOfflineSettingsFragment(
      device: Device,
      functionNameKey: String?,
      actionData: String?
  ): NavDirections = ActionAllDevicesFragmentToBearFamilyOfflineSettingsFragment(device,
        functionNameKey, actionData)

    /**
     * This factory and the Kiwi offline one further down put actionType and actionData before the
     * device. All four values reach the bundle, with the device serialized through the
     * Parcelable-or-Serializable check.
     */
    public
        fun actionAllDevicesFragmentToBear2FamilyOfflineSettingsFragment(
      actionType: String?,
      actionData: String?,
      device: Device,
      functionNameKey: String?
  ): NavDirections =
        ActionAllDevicesFragmentToBear2FamilyOfflineSettingsFragment(actionType, actionData,
        device, functionNameKey)

    /**
     * targetIndex defaults to null and is always written. A two-argument call therefore gives a
     * three-entry bundle with "targetIndex" mapped to null. The same device, key and optional
     * targetIndex pattern repeats across many of the factories that follow.
     */
    public
        fun actionAllDevicesFragmentToFaq400DeviceSettingsFragment(
      device: Device,
      functionNameKey: String?,
      targetIndex: String? = null
  ): NavDirections = ActionAllDevicesFragmentToFaq400DeviceSettingsFragment(device, functionNameKey,
        targetIndex)

    /**
     * Three-value pattern with the FAQ 411 settings action id. Omitting targetIndex still puts a
     * null "targetIndex" entry in the bundle.
     */
    public
        fun actionAllDevicesFragmentToFaq411SettingsFragment(
      device: Device,
      functionNameKey: String?,
      targetIndex: String? = null
  ): NavDirections = ActionAllDevicesFragmentToFaq411SettingsFragment(device, functionNameKey,
        targetIndex)

    /**
     * Same arguments as the FAQ 411 settings factory, routed to the smart-control action id
     * instead.
     */
    public
        fun actionAllDevicesFragmentToFaq411SmartControlFragment(
      device: Device,
      functionNameKey: String?,
      targetIndex: String? = null
  ): NavDirections = ActionAllDevicesFragmentToFaq411SmartControlFragment(device, functionNameKey,
        targetIndex)

    /**
     * FAQ 500 settings variant of the three-value pattern. Its data class writes function_name_key
     * before targetIndex, which has no effect on lookups.
     */
    public
        fun actionAllDevicesFragmentToFaq500SettingsFragment(
      device: Device,
      functionNameKey: String?,
      targetIndex: String? = null
  ): NavDirections = ActionAllDevicesFragmentToFaq500SettingsFragment(device, functionNameKey,
        targetIndex)

    /**
     * FAQ 500 smart-control variant. Its arguments match the settings one exactly, so only the
     * action id tells the two apart.
     */
    public
        fun actionAllDevicesFragmentToFaq500SmartControlFragment(
      device: Device,
      functionNameKey: String?,
      targetIndex: String? = null
  ): NavDirections = ActionAllDevicesFragmentToFaq500SmartControlFragment(device, functionNameKey,
        targetIndex)

    /**
     * Extends the targetIndex pattern with an optional actionData, and both default to null. A
     * two-argument call produces four keys: device, function_name_key, targetIndex and actionData,
     * the last two holding null.
     */
    public
        fun actionAllDevicesFragmentToLuna5SmartControlFragment(
      device: Device,
      functionNameKey: String?,
      targetIndex: String? = null,
      actionData: String? = null
  ): NavDirections = ActionAllDevicesFragmentToLuna5SmartControlFragment(device, functionNameKey,
        targetIndex, actionData)

    /**
     * functionNameKey comes before functionName here, while the Luna3 cleaning and massage
     * factories take functionName first. Both are String?, so only the argument order at the call
     * site decides which key each value lands under.
     */
    public
        fun actionAllDevicesFragmentToGlobalBear2FamilySmartControlFragment(
      device: Device,
      functionNameKey: String?,
      functionName: String?,
      actionData: String?
  ): NavDirections =
        ActionAllDevicesFragmentToGlobalBear2FamilySmartControlFragment(device, functionNameKey,
        functionName, actionData)

    /**
     * Action id only. The bear graph gets an empty argument bundle.
     */
    public
        fun actionAllDevicesFragmentToBearGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_bear_graph)

    /**
     * Action id only, with no device passed to the advanced graph.
     */
    public
        fun actionAllDevicesFragmentToCommonAdvancedGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_common_advanced_graph)

    /**
     * Forwards four values. In the bundle, actionType and actionData sit under camel-case keys
     * while the key string uses the snake-case "function_name_key".
     */
    public
        fun actionAllDevicesFragmentToUfoMaskSet(
      device: Device,
      functionNameKey: String?,
      actionType: String?,
      actionData: String?
  ): NavDirections = ActionAllDevicesFragmentToUfoMaskSet(device, functionNameKey, actionType,
        actionData)

    /**
     * Action id only. The LED photorejuvenation destination receives no arguments.
     */
    public
        fun actionAllDevicesFragmentToUfoLedPhotorejuvenation(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_ufo_led_photorejuvenation)

    /**
     * Action id only, for the ufo treatment graph.
     */
    public
        fun actionAllDevicesFragmentToUfoTreatmentGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_ufo_treatment_graph)

    /**
     * How2UseVideoModel is the only non-nullable model parameter in this object apart from Device.
     * Its data class applies the same rule as for Device: Parcelable first, then Serializable,
     * else UnsupportedOperationException when the arguments are read.
     */
    public
        fun actionAllDevicesFragmentToHowtousevideofragment(data: How2UseVideoModel,
        functionNameKey: String?): NavDirections = ActionAllDevicesFragmentToHowtousevideofragment(data,
        functionNameKey)

    /**
     * Takes functionName before functionNameKey, matching the data class. All four values end up
     * in the bundle, with actionData allowed to be null.
     */
    public
        fun actionAllDevicesFragmentToLuna3StartCleaningFragment(
      device: Device,
      functionName: String?,
      functionNameKey: String?,
      actionData: String?
  ): NavDirections =
        ActionAllDevicesFragmentToLuna3StartCleaningFragment(device, functionName,
        functionNameKey, actionData)

    /**
     * Same parameter list and bundle layout as the Luna3 start-cleaning factory above. Only the
     * action id differs.
     */
    public
        fun actionAllDevicesFragmentToGlobalTelinkLuna3PlusCleaningFragment(
      device: Device,
      functionName: String?,
      functionNameKey: String?,
      actionData: String?
  ): NavDirections =
        ActionAllDevicesFragmentToGlobalTelinkLuna3PlusCleaningFragment(device, functionName,
        functionNameKey, actionData)

    /**
     * Action id only. The web view destination gets an empty bundle.
     */
    public
        fun actionAllDevicesFragmentToWebViewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_webViewFragment)

    /**
     * Three values, with functionName and functionNameKey both nullable and kept under separate
     * keys, "functionName" and "function_name_key".
     */
    public
        fun actionAllDevicesFragmentToGlobalMassagesFragment(
      device: Device,
      functionName: String?,
      functionNameKey: String?
  ): NavDirections = ActionAllDevicesFragmentToGlobalMassagesFragment(device, functionName,
        functionNameKey)

    /**
     * Same arguments as the global massages factory, routed to a different action id.
     */
    public
        fun actionAllDevicesFragmentToGlobalTelinkLuna3PlusMassagesFragment(
      device: Device,
      functionName: String?,
      functionNameKey: String?
  ): NavDirections =
        ActionAllDevicesFragmentToGlobalTelinkLuna3PlusMassagesFragment(device, functionName,
        functionNameKey)

    /**
     * Action id only. Unlike the cleaning and massage factories, no device is sent to the
     * treatment fragment.
     */
    public
        fun actionAllDevicesFragmentToLuna3TreatmentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_luna3TreatmentFragment)

    /**
     * Action id only, with an empty bundle for the Telink treatment fragment.
     */
    public
        fun actionAllDevicesFragmentToGlobalTelinkLuna3PlusTreatmentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_globalTelinkLuna3PlusTreatmentFragment)

    /**
     * Action id only.
     */
    public
        fun actionAllDevicesFragmentToLunaFofoGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_luna_fofo_graph)

    /**
     * Two-entry bundle: device and function_name_key.
     */
    public
        fun actionAllDevicesFragmentToLunaFofoMeasureFragment(device: Device, functionNameKey: String?):
        NavDirections = ActionAllDevicesFragmentToLunaFofoMeasureFragment(device, functionNameKey)

    /**
     * Three-value pattern with the targetIndex default. A call without targetIndex still writes a
     * null "targetIndex".
     */
    public
        fun actionAllDevicesFragmentToLuna4PlaySmartMeasureFragment(
      device: Device,
      functionNameKey: String?,
      targetIndex: String? = null
  ): NavDirections = ActionAllDevicesFragmentToLuna4PlaySmartMeasureFragment(device,
        functionNameKey, targetIndex)

    /**
     * Two-entry bundle, like the fofo measure factory, but with its own action id.
     */
    public
        fun actionAllDevicesFragmentToLunaFofoAdvancedMeasurementFragment(
      device: Device,
      functionNameKey: String?
  ): NavDirections = ActionAllDevicesFragmentToLunaFofoAdvancedMeasurementFragment(device,
        functionNameKey)

    /**
     * Distinct from the global device-care factory above, which sends a data string. This one
     * sends nothing.
     */
    public
        fun actionAllDevicesFragmentToDeviceCareFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_DeviceCareFragment)

    /**
     * videoRes is an Int written with putInt, so it is always present, and 0 is stored as 0.
     * device may be null. The nullable casts in the data class let a null device be written as a
     * null entry instead of being skipped, although a Device type that is neither Parcelable nor
     * Serializable still throws.
     */
    public
        fun actionAllDevicesFragmentToLocalvideotutorialfragment(videoRes: Int, device: Device?):
        NavDirections = ActionAllDevicesFragmentToLocalvideotutorialfragment(videoRes, device)

    /**
     * argVideoType is a required Int, and argTargetPageItem defaults to null. The keys use the
     * "arg_" prefix ("arg_device", "arg_come_from", "arg_video_type", "arg_target_page_item"),
     * unlike the plain "device" key of most directions here. A reader of this bundle must ask for
     * "arg_device".
     */
    public
        fun actionAllDevicesFragmentToFaqVideoPlayFragment(
      argDevice: Device?,
      argComeFrom: String?,
      argVideoType: Int,
      functionNameKey: String?,
      argTargetPageItem: TargetPageSourcesItem? = null
  ): NavDirections =
        ActionAllDevicesFragmentToFaqVideoPlayFragment(argDevice, argComeFrom, argVideoType,
        functionNameKey, argTargetPageItem)

    /**
     * Both argDevice and argPageSources may be null. Even so, the data class throws if either
     * Device or TargetPageSourcesData implements neither Parcelable nor Serializable, because the
     * check looks at the class and not at the value.
     */
    public
        fun actionAllDevicesFragmentToZhHowToUseFragment(
      argDevice: Device?,
      argPageSources: TargetPageSourcesData?,
      functionNameKey: String?,
      manualKey: String?
  ): NavDirections = ActionAllDevicesFragmentToZhHowToUseFragment(argDevice, argPageSources,
        functionNameKey, manualKey)

    /**
     * Six values, with only manualNew defaulted. The device goes under "arg_device" and may be
     * null. The manual entries use the same "manual_key" and "manual_new" keys as the picture
     * how-to-use factory.
     */
    public
        fun actionAllDevicesFragmentToHowToUseV2Fragment(
      argDevice: Device?,
      actionType: String?,
      actionData: String?,
      functionNameKey: String?,
      manualKey: String?,
      manualNew: ManualNew? = null
  ): NavDirections = ActionAllDevicesFragmentToHowToUseV2Fragment(argDevice, actionType,
        actionData, functionNameKey, manualKey, manualNew)

    /**
     * Same parameters and keys as the FAQ video factory, except that the page item is a
     * TargetPageSourcesItemV2. A reader must expect that type under "arg_target_page_item".
     */
    public
        fun actionAllDevicesFragmentToGlobalVideoPlayFragment(
      argDevice: Device?,
      argComeFrom: String?,
      argVideoType: Int,
      functionNameKey: String?,
      argTargetPageItem: TargetPageSourcesItemV2? = null
  ): NavDirections =
        ActionAllDevicesFragmentToGlobalVideoPlayFragment(argDevice, argComeFrom, argVideoType,
        functionNameKey, argTargetPageItem)
  

        /**
         * Has no explicit public modifier, but Kotlin members are public by default, so it is just
         * as visible as the factories above. It carries no arguments.
         */
        fun actionAllDevicesFragmentToGalleryHowToUseStartFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_galleryHowToUseStartFragment)

        /**
         * Forwards four values. The bundle holds the device plus three string entries, any of
         * which may be null.
         */
        fun actionAllDevicesFragmentToFindMyDeviceGuideFragment(
            device: Device,
            functionNameKey: String?,
            actionType: String?,
            actionData: String?
        ): NavDirections = ActionAllDevicesFragmentToFindMyDeviceGuideFragment(device, functionNameKey, actionType, actionData)

        /**
         * Same four arguments as the guide factory above, routed to the new guide's action id.
         */
        fun actionAllDevicesFragmentToFindMyDeviceGuideNewFragment(
            device: Device,
            functionNameKey: String?,
            actionType: String?,
            actionData: String?
        ): NavDirections = ActionAllDevicesFragmentToFindMyDeviceGuideNewFragment(device, functionNameKey, actionType, actionData)

        /**
         * actionType comes first and is non-null. In the data class it is written into the bundle
         * before the device check, so the bundle stays the same whichever Device branch is taken.
         */
        fun actionAllDevicesFragmentToBluetoothConnectFragment(actionType: String, device: Device, functionNameKey: String?): NavDirections =
            ActionAllDevicesFragmentToBluetoothConnectFragment(actionType, device, functionNameKey)

        /**
         * Two-entry bundle with the FAQ settings-control action id.
         */
        fun actionAllDevicesFragmentToDeviceFaqsettingscontrolfragment(
            device: Device,
            functionNameKey: String?
        ): NavDirections = ActionAllDevicesFragmentToDeviceFaqsettingscontrolfragment(device, functionNameKey)

        /**
         * Same arguments as the settings-control factory, sent to the remote-control action id.
         */
        fun actionAllDevicesFragmentToDeviceFaqremotecontrolfragment(
            device: Device,
            functionNameKey: String?
        ): NavDirections = ActionAllDevicesFragmentToDeviceFaqremotecontrolfragment(device, functionNameKey)

        /**
         * Four values. actionType and actionData are both nullable and always written, null or
         * not.
         */
        fun actionAllDevicesFragmentToFindMyDeviceFragment(
            device: Device,
            functionNameKey: String?,
            actionType: String?,
            actionData: String?
        ): NavDirections = ActionAllDevicesFragmentToFindMyDeviceFragment(device, functionNameKey, actionType, actionData)

        /**
         * Same arguments and keys as the find-my-device factory, with the new destination's action
         * id.
         */
        fun actionAllDevicesFragmentToFindMyDeviceNewFragment(
            device: Device,
            functionNameKey: String?,
            actionType: String?,
            actionData: String?
        ): NavDirections = ActionAllDevicesFragmentToFindMyDeviceNewFragment(device, functionNameKey, actionType, actionData)

        /**
         * treatmentData, specialMark and targetIndex all default to null. treatmentData enters the
         * bundle only when Luna3TreatmentDataBean implements Parcelable or Serializable; otherwise
         * it is dropped with no exception, while the other values are always written.
         */
        fun actionAllDevicesFragmentToDeviceFaq202settingscontrolfragment(
            device: Device,
            functionNameKey: String?,
            treatmentData: Luna3TreatmentDataBean? = null,
            specialMark: String? = null,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToDeviceFaq202settingscontrolfragment(device, functionNameKey, treatmentData, specialMark, targetIndex)

        /**
         * Same parameter list as the settings variant directly above but a different action id.
         * The defaults in this signature are passed straight through to the data class.
         */
        fun actionAllDevicesFragmentToDeviceFaq202remotecontrolfragment(
            device: Device,
            functionNameKey: String?,
            treatmentData: Luna3TreatmentDataBean? = null,
            specialMark: String? = null,
            targetIndex: String? = "null"
        ): NavDirections = ActionAllDevicesFragmentToDeviceFaq202remotecontrolfragment(device, functionNameKey, treatmentData, specialMark, targetIndex)

        /**
         * Three-value pattern for the FAQ 300 smart-control destination.
         */
        fun actionAllDevicesFragmentToFaq300SmartControlFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToFaq300SmartControlFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern for the FAQ 300 settings destination. Its data class reads its
         * action id through a getter rather than a stored field.
         */
        fun actionAllDevicesFragmentToFaq300SettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToFaq300SettingsFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern for the Luna 4 hair smart-control destination.
         */
        fun actionAllDevicesFragmentToLuna4HairSmartControlFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToLuna4HairSmartControlFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern for the Luna 4 hair settings destination.
         */
        fun actionAllDevicesFragmentToLuna4HairSettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToLuna4HairSettingsFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern for the Luna 4 play settings destination.
         */
        fun actionAllDevicesFragmentToLuna4PlaySettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToLuna4PlaySettingsFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern. Its data class passes the device through Class.cast before the
         * Parcelable cast.
         */
        fun actionAllDevicesFragmentToLuna4PlayStartCleaningFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToLuna4PlayStartCleaningFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern, again with the Class.cast step in its data class.
         */
        fun actionAllDevicesFragmentToLuna4playSmartSettingFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToLuna4playSmartSettingFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern for the Issa 4 settings destination.
         */
        fun actionAllDevicesFragmentToIssa4SettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToIssa4SettingsFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern for the Issa 4 baby settings destination.
         */
        fun actionAllDevicesFragmentToIssa4BabySettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToIssa4BabySettingsFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern for the Issa 4 usage destination.
         */
        fun actionAllDevicesFragmentToIssa4UsageFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToIssa4UsageFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern for the Issa 4 smart-control destination.
         */
        fun actionAllDevicesFragmentToIssa4SmartControlFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToIssa4SmartControlFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern for the Issa 4 start-cleaning destination.
         */
        fun actionAllDevicesFragmentToIssa4StartCleaningFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToIssa4StartCleaningFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern for the LED panel settings destination.
         */
        fun actionAllDevicesFragmentToFaqLedPanelSettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToFaqLedPanelSettingsFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern for the LED panel smart-control destination.
         */
        fun actionAllDevicesFragmentToFaqLedPanelSmartControlFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToFaqLedPanelSmartControlFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern for the panel wake-up destination.
         */
        fun actionAllDevicesFragmentToUfoPanelWakeUpFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToUfoPanelWakeUpFragment(device, functionNameKey, targetIndex)

        /**
         * Same arguments as the wake-up factory, sent to the sleep action id.
         */
        fun actionAllDevicesFragmentToUfoPanelSleepFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToUfoPanelSleepFragment(device, functionNameKey, targetIndex)

        /**
         * Same arguments as the first LED panel smart-control factory, sent to the V2 action id.
         */
        fun actionAllDevicesFragmentToFaqLedPanelSmartControlV2Fragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToFaqLedPanelSmartControlV2Fragment(device, functionNameKey, targetIndex)


        /**
         * Three-value pattern for the flip play settings destination.
         */
        fun actionAllDevicesFragmentToFlipPlayDeviceSettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToFlipPlayDeviceSettingsFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern for the flip LED settings destination.
         */
        fun actionAllDevicesFragmentToFlipLedDeviceSettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToFlipLedDeviceSettingsFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern for the Luna 5 LED settings destination.
         */
        fun actionAllDevicesFragmentToLuna5LedSettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToLuna5LedSettingsFragment(device, functionNameKey, targetIndex)


        /**
         * Three-value pattern. The action id it uses begins with a capital "Luna4play".
         */
        fun actionAllDevicesFragmentToLuna4playSmartStartCleaningFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToLuna4playSmartStartCleaningFragment(device, functionNameKey, targetIndex)


        /**
         * actionData is required in the signature but nullable, so callers must pass it
         * explicitly, even as null. The bundle holds device, function_name_key and actionData.
         */
        fun actionAllDevicesFragmentToDeviceGlobalPeachOfflineSettingsFragment(
            device: Device,
            functionNameKey: String?,
            actionData: String?
        ): NavDirections = ActionAllDevicesFragmentToDeviceGlobalPeachOfflineSettingsFragment(device, functionNameKey, actionData)

        /**
         * Same arguments and keys as the offline settings factory just above, with the sensor
         * action id.
         */
        fun actionAllDevicesFragmentToDevicePeachSensorFragment(
            device: Device,
            functionNameKey: String?,
            actionData: String?
        ): NavDirections = ActionAllDevicesFragmentToDevicePeachSensorFragment(device, functionNameKey, actionData)

        /**
         * The name and id start with "action_globalAllDevicesFragment" rather than
         * "action_allDevicesFragment". Callers and the navigation resources must use that exact
         * prefix.
         */
        fun actionGlobalAllDevicesFragmentToGlobalKiwiFamilySmartControlFragment(
            device: Device,
            functionNameKey: String?,
            actionData: String?
        ): NavDirections = ActionGlobalAllDevicesFragmentToGlobalKiwiFamilySmartControlFragment(device, functionNameKey, actionData)

        /**
         * Takes actionType and actionData before the device, like the Bear2 offline factory. It
         * shares the "globalAllDevicesFragment" prefix with the Kiwi smart-control factory.
         */
        fun actionGlobalAllDevicesFragmentToGlobalKiwiFamilyOfflineSettingsFragment(
            actionType: String?,
            actionData: String?,
            device: Device,
            functionNameKey: String?
        ): NavDirections = ActionGlobalAllDevicesFragmentToGlobalKiwiFamilyOfflineSettingsFragment(actionType, actionData, device, functionNameKey)

        /**
         * Three-value pattern for the teeth settings destination.
         */
        fun actionAllDevicesFragmentToTeethDeviceSettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToTeethDeviceSettingsFragment(device, functionNameKey, targetIndex)

        /**
         * Three-value pattern for the teeth smart-control destination.
         */
        fun actionAllDevicesFragmentToTeethSmartControlFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToTeethSmartControlFragment(device, functionNameKey, targetIndex)
    
    }

  /**
   * Holds the five values for the FAQ 202 remote-control destination. As a data class, its
   * equality and hashCode come from all five properties, so two directions built with the same
   * values compare equal.
   */
  private data class ActionAllDevicesFragmentToDeviceFaq202remotecontrolfragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val treatmentData: Luna3TreatmentDataBean? = null,
    public val specialMark: String? = null,
    public val targetIndex: String? = "null",
  ) : NavDirections {
    /**
     * Stored once per instance. The id must name an action reachable from the all-devices
     * destination in the navigation resources, or navigating with it fails.
     */
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_device_faq202remotecontrolfragment

    /**
     * Built anew on every read, so each caller gets its own Bundle and changes to one never reach
     * another.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test looks at the declared Device class, not the instance, so a given build always
        // takes the same branch. Parcelable wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          // The cast cannot fail once the class check passed, because device is typed Device and
          // is never null here.
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          // Reached only when Device implements neither interface. The exception surfaces when the
          // arguments are read, not when the factory is called.
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so a null functionNameKey is stored as a present key with a null
        // value.
        result.putString("function_name_key", this.functionNameKey)
        // There is no else branch here. If the bean type implements neither interface, the
        // "treatmentData" entry is left out silently, while a null treatmentData is written as a
        // null value through the nullable casts.
        if (Parcelable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
          result.putParcelable("treatmentData", this.treatmentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
          result.putSerializable("treatmentData", this.treatmentData as Serializable?)
        }
        result.putString("specialMark", this.specialMark)
        result.putString("targetIndex", this.targetIndex)
        // The returned bundle holds four or five entries, depending on whether the treatmentData
        // branch ran.
        return result
      }
  }

  /**
   * Three values for the Bluetooth connect destination. actionType is the only non-null string
   * among them.
   */
  private data class ActionAllDevicesFragmentToBluetoothConnectFragment(
    public val actionType: String,
    public val device: Device,
    public val functionNameKey: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_bluetoothConnectFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // actionType is written before the device check. If that check throws, this partly filled
        // Bundle is simply discarded.
        result.putString("actionType", this.actionType)
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Yields a three-entry bundle: actionType, device and function_name_key.
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  /**
   * Property order follows the factory: actionType and actionData first, then device and the key
   * string.
   */
  private data class ActionAllDevicesFragmentToBear2FamilyOfflineSettingsFragment(
    public val actionType: String?,
    public val actionData: String?,
    public val device: Device,
    public val functionNameKey: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_bear2FamilyOfflineSettingsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Both strings are stored before the device branch, so a null actionType or actionData is
        // kept as a null entry no matter how the device is serialized.
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The bundle ends with four entries, one per property.
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  /**
   * Same keys as the Bear2 offline class apart from actionType, which this destination does not
   * receive.
   */
  private data class ActionAllDevicesFragmentToBearFamilyOfflineSettingsFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val actionData: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_bearFamilyOfflineSettingsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Device is serialized first here. A Device type that implements neither interface throws
        // before any string entry is added.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        // actionData is stored even when null, so the destination always sees the key.
        result.putString("actionData", this.actionData)
        return result
      }
  }

    /**
     * Carries device, key string and actionData for the sensor destination. Its getter has no cast
     * suppression, and the runtime behavior matches the annotated classes.
     */
    private data class ActionAllDevicesFragmentToDevicePeachSensorFragment(
        val device: Device,
        val functionNameKey: String?,
        val actionData: String?
    ) : NavDirections {
 
        override val actionId: Int = R.id.action_allDevicesFragment_to_device_peachSensorFragment
 
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, then Serializable, then the throw. This is the same
                // order used in every class of this object.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("function_name_key", this.functionNameKey)
                // Leaves a three-entry bundle.
                result.putString("actionData", this.actionData)
                return result
            }
    }

    /**
     * Same properties and bundle layout as the sensor class just above. Only the action id
     * differs.
     */
    private data class ActionAllDevicesFragmentToDeviceGlobalPeachOfflineSettingsFragment(
        val device: Device,
        val functionNameKey: String?,
        val actionData: String?
    ) : NavDirections {
 
        override val actionId: Int =
                R.id.action_allDevicesFragment_to_device_globalPeachOfflineSettingsFragment
 
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The device check runs before the strings are stored, so a failing Device type
                // leaves no partial output visible to callers.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("function_name_key", this.functionNameKey)
                result.putString("actionData", this.actionData)
                // Returns exactly three entries: device, function_name_key and actionData.
                return result
            }
    }

    /**
     * Two-value direction for the FAQ settings-control destination.
     */
    private data class ActionAllDevicesFragmentToDeviceFaqsettingscontrolfragment(
        val device: Device,
        val functionNameKey: String?
    ) : NavDirections {
 
        override val actionId: Int = R.id.action_allDevicesFragment_to_device_faqsettingscontrolfragment
 
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // When Device is Parcelable, the device is written with putParcelable; otherwise
                // it falls back to putSerializable or throws.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("function_name_key", this.functionNameKey)
                // The bundle has two entries.
                return result
            }
    }

    /**
     * Same two values as the settings-control class above, with the remote-control action id.
     */
    private data class ActionAllDevicesFragmentToDeviceFaqremotecontrolfragment(
        val device: Device,
        val functionNameKey: String?
    ) : NavDirections {
 
        override val actionId: Int =
                R.id.action_allDevicesFragment_to_device_faqremotecontrolfragment
 
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("function_name_key", this.functionNameKey)
                // Two entries again: device and function_name_key.
                return result
            }
    }

    /**
     * Same five properties and key layout as the FAQ 202 remote-control class. Its targetIndex
     * defaults to null.
     */
    private data class ActionAllDevicesFragmentToDeviceFaq202settingscontrolfragment(
        val device: Device,
        val functionNameKey: String?,
        val treatmentData: Luna3TreatmentDataBean? = null,
        val specialMark: String? = null,
        val targetIndex: String? = null
    ) : NavDirections {
 
        override val actionId: Int =
                R.id.action_allDevicesFragment_to_device_faq202settingscontrolfragment
 
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("function_name_key", this.functionNameKey)
                // No else branch: a bean type that is neither Parcelable nor Serializable is
                // skipped rather than rejected, unlike Device a few lines above.
                if (Parcelable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
                    result.putParcelable("treatmentData", this.treatmentData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
                    result.putSerializable("treatmentData", this.treatmentData as Serializable?)
                }
                result.putString("specialMark", this.specialMark)
                // targetIndex is stored whether or not the caller supplied it, so the destination
                // always finds the key.
                result.putString("targetIndex", this.targetIndex)
                return result
            }
    }

  /**
   * Only device lacks the public modifier, yet all three properties are public, since that is
   * Kotlin's default.
   */
  private data class ActionAllDevicesFragmentToFaq300SettingsFragment(
    val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    /**
     * Uses a getter instead of an initializer, so the value is read on each access. The result is
     * always the same resource id, and callers cannot tell the two forms apart.
     */
    override val actionId: Int
      get() = R.id.action_allDevicesFragment_to_faq300SettingsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // targetIndex is written before function_name_key here. Bundle lookups are by key, so the
        // order makes no difference to the destination.
        result.putString("targetIndex", this.targetIndex)
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  /**
   * Same three properties as the FAQ 300 settings class, bound to the smart-control action id.
   */
  private data class ActionAllDevicesFragmentToFaq300SmartControlFragment(
    val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    /**
     * Getter form again, always returning one constant id.
     */
    override val actionId: Int
      get() = R.id.action_allDevicesFragment_to_faq300SmartControlFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Three entries result: device, targetIndex and function_name_key.
        result.putString("targetIndex", this.targetIndex)
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  /**
   * Three-value direction for the FAQ 400 device settings destination.
   */
  private data class ActionAllDevicesFragmentToFaq400DeviceSettingsFragment(
    val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    /**
     * The getter returns a fixed id and holds no state.
     */
    override val actionId: Int
      get() = R.id.action_allDevicesFragment_to_faq400DeviceSettingsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Here function_name_key comes first, then targetIndex. Either order yields the same
        // three-entry bundle.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }

  /**
   * Three-value direction for the FAQ 411 settings destination.
   */
  private data class ActionAllDevicesFragmentToFaq411SettingsFragment(
    val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    /**
     * Constant id through a getter.
     */
    override val actionId: Int
      get() = R.id.action_allDevicesFragment_to_faq411SettingsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        // A null targetIndex, the default, is stored as a present key with a null value.
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }

  /**
   * Same layout as the FAQ 411 settings class, for the smart-control action.
   */
  private data class ActionAllDevicesFragmentToFaq411SmartControlFragment(
    val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_allDevicesFragment_to_faq411SmartControlFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Device, key string and targetIndex make up the whole bundle.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }

    /**
     * Three-value direction whose properties carry no explicit modifiers. They are still public.
     */
    private data class ActionAllDevicesFragmentToFaq500SettingsFragment(
            val device: Device,
            val functionNameKey: String?,
            val targetIndex: String? = null
    ) : NavDirections {
        /**
         * Stored once per instance, unlike the getter form in the FAQ 300, 400 and 411 classes.
         */
        override val actionId: Int = R.id.action_allDevicesFragment_to_faq500SettingsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is preferred when Device implements it; otherwise Serializable is used,
            // or the getter throws.
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("function_name_key", this.functionNameKey)
            // The bundle always has three entries.
            result.putString("targetIndex", this.targetIndex)
            return result
        }
    }

    /**
     * Same layout as the FAQ 500 settings class, with the smart-control action id.
     */
    private data class ActionAllDevicesFragmentToFaq500SmartControlFragment(
            val device: Device,
            val functionNameKey: String?,
            val targetIndex: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_faq500SmartControlFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("function_name_key", this.functionNameKey)
            // targetIndex is written last, and a null value is still recorded under its key.
            result.putString("targetIndex", this.targetIndex)
            return result
        }
    }

    /**
     * Three-value direction for the LED panel settings destination.
     */
    private data class ActionAllDevicesFragmentToFaqLedPanelSettingsFragment(
            val device: Device,
            val functionNameKey: String?,
            val targetIndex: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_faqLedPanelSettingsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("function_name_key", this.functionNameKey)
            // Produces the same three keys as the FAQ 500 classes.
            result.putString("targetIndex", this.targetIndex)
            return result
        }
    }

    /**
     * Same layout, bound to the LED panel smart-control action.
     */
    private data class ActionAllDevicesFragmentToFaqLedPanelSmartControlFragment(
            val device: Device,
            val functionNameKey: String?,
            val targetIndex: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_faqLedPanelSmartControlFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("function_name_key", this.functionNameKey)
            // Three entries, with targetIndex possibly null.
            result.putString("targetIndex", this.targetIndex)
            return result
        }
    }

    /**
     * Same properties as the first LED panel smart-control class. Only the action id differs.
     */
    private data class ActionAllDevicesFragmentToFaqLedPanelSmartControlV2Fragment(
            val device: Device,
            val functionNameKey: String?,
            val targetIndex: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_faqLedPanelSmartControlV2Fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("function_name_key", this.functionNameKey)
            // Three entries, matching the non-V2 class key for key.
            result.putString("targetIndex", this.targetIndex)
            return result
        }
    }

  /**
   * argDevice is nullable. argVideoType is a primitive Int and therefore always present.
   * argTargetPageItem defaults to null.
   */
  private data class ActionAllDevicesFragmentToFaqVideoPlayFragment(
    val argDevice: Device?,
    val argComeFrom: String?,
    val argVideoType: Int,
    val functionNameKey: String?,
    val argTargetPageItem: TargetPageSourcesItem? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_FaqVideoPlayFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The class check still runs when argDevice is null. A Device type with neither interface
        // throws even for a null device, while a null device with a valid type is stored as a null
        // entry.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("arg_device", this.argDevice as Serializable?)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("arg_come_from", this.argComeFrom)
        // putInt stores the value as is, so a video type of 0 is kept as 0 rather than being
        // treated as missing.
        result.putInt("arg_video_type", this.argVideoType)
        // No else branch: a TargetPageSourcesItem type that implements neither interface leaves
        // "arg_target_page_item" out of the bundle without an exception.
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
          result.putParcelable("arg_target_page_item", this.argTargetPageItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
          result.putSerializable("arg_target_page_item", this.argTargetPageItem as Serializable?)
        }
        result.putString("function_name_key", this.functionNameKey)
        // The key string is added last, so the bundle has four or five entries depending on the
        // page-item branch.
        return result
      }
  }

  /**
   * Four values for the find-my-device destination. The device is required and the three strings
   * are nullable.
   */
  private data class ActionAllDevicesFragmentToFindMyDeviceFragment(
    val device: Device,
    val functionNameKey: String?,
    val actionType: String?,
    val actionData: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_findMyDeviceFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          // A non-null cast is safe here, since device is typed Device and the class check has
          // just passed.
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        // Yields four entries: device, function_name_key, actionType and actionData.
        return result
      }
  }

  /**
   * Same four properties and keys as the find-my-device class, with the guide action id.
   */
  private data class ActionAllDevicesFragmentToFindMyDeviceGuideFragment(
    val device: Device,
    val functionNameKey: String?,
    val actionType: String?,
    val actionData: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_findMyDeviceGuideFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("actionType", this.actionType)
        // actionData is written even when null, so the destination can always look it up.
        result.putString("actionData", this.actionData)
        return result
      }
  }

  /**
   * Same layout again, for the new guide action.
   */
  private data class ActionAllDevicesFragmentToFindMyDeviceGuideNewFragment(
    val device: Device,
    val functionNameKey: String?,
    val actionType: String?,
    val actionData: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_findMyDeviceGuideNewFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        // Four entries, matching the guide class key for key.
        return result
      }
  }

  /**
   * Same four properties as the other find-my-device classes, here with explicit public modifiers
   * that change nothing.
   */
  private data class ActionAllDevicesFragmentToFindMyDeviceNewFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val actionType: String?,
    public val actionData: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_findMyDeviceNewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        // Four entries, with the same keys as the older find-my-device class.
        return result
      }
  }

  /**
   * Three-value direction for the flip LED settings destination.
   */
  private data class ActionAllDevicesFragmentToFlipLedDeviceSettingsFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_flipLedDeviceSettingsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        // targetIndex is stored even when left at its null default.
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }

  /**
   * Same layout as the flip LED class, with the flip play action id.
   */
  private data class ActionAllDevicesFragmentToFlipPlayDeviceSettingsFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_flipPlayDeviceSettingsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        // Three entries: device, function_name_key and targetIndex.
        return result
      }
  }

  /**
   * Stores both functionNameKey and functionName under different keys. A swap at the factory call
   * site would swap their values here.
   */
  private data class ActionAllDevicesFragmentToGlobalBear2FamilySmartControlFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val functionName: String?,
    public val actionData: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_globalBear2FamilySmartControlFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        // "functionName" is camel case, while the key string uses "function_name_key"; the two are
        // separate entries.
        result.putString("functionName", this.functionName)
        result.putString("actionData", this.actionData)
        // Four entries in all.
        return result
      }
  }

  /**
   * Two-value direction for the registration details destination.
   */
  private data class ActionAllDevicesFragmentToGlobalRegistrationDetailsFragment(
    public val device: Device,
    public val functionNameKey: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_globalRegistrationDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Two entries: device and function_name_key.
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  /**
   * Takes functionName before functionNameKey, matching the factory's parameter order.
   */
  private data class ActionAllDevicesFragmentToGlobalMassagesFragment(
    public val device: Device,
    public val functionName: String?,
    public val functionNameKey: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_globalMassagesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // functionName is stored first, then the key string. The order has no effect on lookups.
        result.putString("functionName", this.functionName)
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  /**
   * Two-value direction for the global find-my-device destination.
   */
  private data class ActionAllDevicesFragmentToGlobalFindMyDeviceFragment(
    public val device: Device,
    public val functionNameKey: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_globalFindMyDeviceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        // A two-entry bundle, like the registration details class.
        return result
      }
  }

  /**
   * The only properties are two strings, so this getter has no branch that can throw.
   */
  private data class ActionAllDevicesFragmentToGlobalDeviceCareFragment(
    public val `data`: String,
    public val functionNameKey: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_globalDeviceCareFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // data is non-null here, so "data" always holds a real string.
        result.putString("data", this.`data`)
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  /**
   * Holds six values, the most of any direction in this object. isConnectionOnly and actionData
   * carry defaults.
   */
  private data class ActionAllDevicesFragmentToGlobalConnectionDevicesFragment(
    public val device: Device,
    public val actionType: String,
    public val functionName: String?,
    public val functionNameKey: String?,
    public val isConnectionOnly: Boolean = false,
    public val actionData: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_globalConnectionDevicesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("actionType", this.actionType)
        result.putString("functionName", this.functionName)
        result.putString("function_name_key", this.functionNameKey)
        // putBoolean stores the flag directly, so false is an explicit entry and not a missing
        // key.
        result.putBoolean("isConnectionOnly", this.isConnectionOnly)
        result.putString("actionData", this.actionData)
        // Six entries result whenever the Device branch does not throw.
        return result
      }
  }

    /**
     * argTargetPageItem is a TargetPageSourcesItemV2, unlike the FAQ video class, which uses
     * TargetPageSourcesItem under the same key.
     */
    private data class ActionAllDevicesFragmentToGlobalVideoPlayFragment(
        val argDevice: Device?,
        val argComeFrom: String?,
        val argVideoType: Int,
        val functionNameKey: String?,
        val argTargetPageItem: TargetPageSourcesItemV2? = null
    ) : NavDirections {
        /**
         * The type is inferred as Int from the resource id.
         */
        override val actionId = R.id.action_allDevicesFragment_to_GlobalVideoPlayFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null argDevice is written as a null entry, but only after the Device class
                // passes the interface check.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("arg_device", this.argDevice as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("arg_device", this.argDevice as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("arg_come_from", this.argComeFrom)
                result.putInt("arg_video_type", this.argVideoType)
                // No else branch: if TargetPageSourcesItemV2 implements neither interface, the
                // page-item entry is silently omitted.
                if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
                    result.putParcelable(
                        "arg_target_page_item",
                        this.argTargetPageItem as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
                    result.putSerializable(
                        "arg_target_page_item",
                        this.argTargetPageItem as Serializable?
                    )
                }
                result.putString("function_name_key", this.functionNameKey)
                // Four or five entries, depending on the page-item branch.
                return result
            }
    }

    /**
     * Same four properties as the Luna3 start-cleaning class, with the Telink cleaning action id.
     */
    private data class ActionAllDevicesFragmentToGlobalTelinkLuna3PlusCleaningFragment(
        val device: Device,
        val functionName: String?,
        val functionNameKey: String?,
        val actionData: String?,
    ) : NavDirections {
        override val actionId = R.id.action_allDevicesFragment_to_globalTelinkLuna3PlusCleaningFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("functionName", this.functionName)
                result.putString("function_name_key", this.functionNameKey)
                result.putString("actionData", this.actionData)
                // Four entries: device, functionName, function_name_key and actionData.
                return result
            }
    }

    /**
     * Same three properties as the global massages class.
     */
    private data class ActionAllDevicesFragmentToGlobalTelinkLuna3PlusMassagesFragment(
        val device: Device,
        val functionName: String?,
        val functionNameKey: String?,
    ) : NavDirections {
        override val actionId = R.id.action_allDevicesFragment_to_globalTelinkLuna3PlusMassagesFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("functionName", this.functionName)
                result.putString("function_name_key", this.functionNameKey)
                // Three entries, with the key order matching the global massages class.
                return result
            }
    }

    /**
     * Carries only the device. The bundle therefore has no "function_name_key" entry at all.
     */
    private data class ActionAllDevicesFragmentToHowToUseBearFamilyFragment(
        val device: Device,
    ) : NavDirections {
        override val actionId = R.id.action_allDevicesFragment_to_howToUseBearFamilyFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The result holds exactly one entry, unless the Device check throws first.
                return result
            }
    }

    /**
     * Same single-device layout as the bear family how-to-use class.
     */
    private data class ActionAllDevicesFragmentToHowToUseLuna3FamilyFragment(
        val device: Device,
    ) : NavDirections {
        override val actionId = R.id.action_allDevicesFragment_to_howToUseLuna3FamilyFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // One entry: "device".
                return result
            }
    }

  /**
   * Three-value direction for the Issa 4 settings destination.
   */
  private data class ActionAllDevicesFragmentToIssa4SettingsFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_issa4SettingsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        // Three entries, with targetIndex possibly null.
        return result
      }
  }

  /**
   * Same layout as the Issa 4 settings class, with the baby settings action id.
   */
  private data class ActionAllDevicesFragmentToIssa4BabySettingsFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_issa4BabySettingsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        // Three entries, like the other Issa 4 classes.
        return result
      }
  }

  /**
   * The payload is a How2UseVideoModel stored under "data". No device is sent.
   */
  private data class ActionAllDevicesFragmentToHowtousevideofragment(
    public val `data`: How2UseVideoModel,
    public val functionNameKey: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_howtousevideofragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The same Parcelable-then-Serializable rule used for Device is applied to the video
        // model, including the throw when it implements neither.
        if (Parcelable::class.java.isAssignableFrom(How2UseVideoModel::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(How2UseVideoModel::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(How2UseVideoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        // Two entries: "data" and "function_name_key".
        return result
      }
  }

  /**
   * Four values. data is a non-null String, while the manual values are optional.
   */
  private data class ActionAllDevicesFragmentToHowtousepicfragment(
    public val `data`: String,
    public val functionNameKey: String?,
    public val manualKey: String? = null,
    public val manualNew: ManualNew? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_howtousepicfragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("data", this.data)
        result.putString("function_name_key", this.functionNameKey)
        // manual_key is written even when null, unlike manual_new, which depends on the class
        // check below.
        result.putString("manual_key", this.manualKey)
        // No else branch: a ManualNew type with neither interface is omitted without error, and a
        // null manualNew is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(ManualNew::class.java)) {
          result.putParcelable("manual_new", this.manualNew as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ManualNew::class.java)) {
          result.putSerializable("manual_new", this.manualNew as Serializable?)
        }
        // Three or four entries, depending on the ManualNew branch.
        return result
      }
  }

  /**
   * The device may be null and travels under "arg_device", matching the video and Zh how-to-use
   * classes rather than the plain "device" key.
   */
  private data class ActionAllDevicesFragmentToHowToUseV2Fragment(
    public val argDevice: Device?,
    public val actionType: String?,
    public val actionData: String?,
    public val functionNameKey: String?,
    public val manualKey: String?,
    public val manualNew: ManualNew? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_HowToUseV2Fragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The interface check covers the Device class even when argDevice is null, so an
        // unsupported type throws regardless of the value.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("arg_device", this.argDevice as Serializable?)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        result.putString("function_name_key", this.functionNameKey)
        // manual_key and manual_new use the same keys as the picture how-to-use class.
        result.putString("manual_key", this.manualKey)
        if (Parcelable::class.java.isAssignableFrom(ManualNew::class.java)) {
          result.putParcelable("manual_new", this.manualNew as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ManualNew::class.java)) {
          result.putSerializable("manual_new", this.manualNew as Serializable?)
        }
        // Five or six entries, depending on the ManualNew branch.
        return result
      }
  }

  /**
   * Two-value direction for the Luna 3 plus temperature settings destination.
   */
  private data class ActionAllDevicesFragmentToLuna3PlusTempFamilySettingsFragment(
    public val device: Device,
    public val functionNameKey: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_luna3PlusTempFamilySettingsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        // Two entries: device and function_name_key.
        return result
      }
  }

  /**
   * Three-value direction for the Issa 4 start-cleaning destination.
   */
  private data class ActionAllDevicesFragmentToIssa4StartCleaningFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_issa4StartCleaningFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        // Three entries, with targetIndex possibly null.
        return result
      }
  }

  /**
   * The only direction here whose first value is an Int resource and whose device is optional.
   */
  private data class ActionAllDevicesFragmentToLocalvideotutorialfragment(
    public val videoRes: Int,
    public val device: Device?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_localvideotutorialfragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // videoRes is stored before the device check, so it is in the bundle before any exception
        // from that check.
        result.putInt("videoRes", this.videoRes)
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          // The nullable cast lets a null device be stored as a null entry under "device".
          result.putParcelable("device", this.device as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable?)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Two entries: videoRes and device.
        return result
      }
  }

  /**
   * Three-value direction for the Issa 4 usage destination.
   */
  private data class ActionAllDevicesFragmentToIssa4UsageFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_issa4UsageFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        // Three entries, as in the other Issa 4 classes.
        return result
      }
  }

  /**
   * Same layout, bound to the Issa 4 smart-control action.
   */
  private data class ActionAllDevicesFragmentToIssa4SmartControlFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_issa4SmartControlFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        // Three entries: device, function_name_key and targetIndex.
        return result
      }
  }

    /**
     * The fully qualified com.dorrefen.common.model.Device and kotlin.String name the same types
     * as the imported Device and String, so the bundle layout matches the classes that use the
     * short names.
     */
    private data class ActionAllDevicesFragmentToLuna3StartCleaningFragment(
        val device: com.dorrefen.common.model.Device,
        val functionName: kotlin.String?,
        val functionNameKey: kotlin.String?,
        val actionData: kotlin.String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna3StartCleaningFragment

        override val arguments: Bundle
            /**
             * Listing several names in one Suppress has no effect at runtime.
             */
            @Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(com.dorrefen.common.model.Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("functionName", this.functionName)
                result.putString("function_name_key", this.functionNameKey)
                result.putString("actionData", this.actionData)
                // Four entries: device, functionName, function_name_key and actionData.
                return result
            }
    }

    /**
     * Three-value direction for the Luna 4 hair settings destination, written with qualified type
     * names.
     */
    private data class ActionAllDevicesFragmentToLuna4HairSettingsFragment(
        val device: com.dorrefen.common.model.Device,
        val functionNameKey: kotlin.String?,
        val targetIndex: kotlin.String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna4HairSettingsFragment

        override val arguments: Bundle
            @Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(com.dorrefen.common.model.Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // targetIndex is stored before the key string. Bundle lookups are unaffected.
                result.putString("targetIndex", this.targetIndex)
                result.putString("function_name_key", this.functionNameKey)
                return result
            }
    }

    /**
     * Same layout as the hair settings class, with the hair smart-control action id.
     */
    private data class ActionAllDevicesFragmentToLuna4HairSmartControlFragment(
        val device: com.dorrefen.common.model.Device,
        val functionNameKey: kotlin.String?,
        val targetIndex: kotlin.String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna4HairSmartControlFragment

        override val arguments: Bundle
            @Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(com.dorrefen.common.model.Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("targetIndex", this.targetIndex)
                result.putString("function_name_key", this.functionNameKey)
                // Three entries result.
                return result
            }
    }

    /**
     * Three-value direction for the Luna 4 play settings destination.
     */
    private data class ActionAllDevicesFragmentToLuna4PlaySettingsFragment(
        val device: com.dorrefen.common.model.Device,
        val functionNameKey: kotlin.String?,
        val targetIndex: kotlin.String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna4PlaySettingsFragment

        override val arguments: Bundle
            @Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(com.dorrefen.common.model.Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("targetIndex", this.targetIndex)
                result.putString("function_name_key", this.functionNameKey)
                // Three entries: device, targetIndex and function_name_key.
                return result
            }
    }

    /**
     * Same three properties, for the smart-measure action.
     */
    private data class ActionAllDevicesFragmentToLuna4PlaySmartMeasureFragment(
        val device: com.dorrefen.common.model.Device,
        val functionNameKey: kotlin.String?,
        val targetIndex: kotlin.String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna4PlaySmartMeasureFragment

        override val arguments: Bundle
            @Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(com.dorrefen.common.model.Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("targetIndex", this.targetIndex)
                result.putString("function_name_key", this.functionNameKey)
                // Three entries, with targetIndex null when the caller omitted it.
                return result
            }
    }

    
    /**
     * Three-value direction whose Parcelable branch routes the device through Class.cast first.
     */
    private data class ActionAllDevicesFragmentToLuna4PlayStartCleaningFragment(
        val device: Device,
        val functionNameKey: String?,
        val targetIndex: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna4PlayStartCleaningFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    // Class.cast returns the same reference after confirming it is a Device, which
                    // the property type already guarantees. Only the Parcelable cast can matter
                    // here.
                    result.putParcelable("device", Device::class.java.cast(this.device) as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("targetIndex", this.targetIndex)
                result.putString("function_name_key", this.functionNameKey)
                // Three entries: device, targetIndex and function_name_key.
                return result
            }
    }

    /**
     * Same layout and Class.cast step as the Luna 4 play start-cleaning class.
     */
    private data class ActionAllDevicesFragmentToLuna4playSmartSettingFragment(
        val device: Device,
        val functionNameKey: String?,
        val targetIndex: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna4playSmartSettingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    // Class.cast hands back this.device unchanged, so the stored parcelable is the
                    // very object passed to the factory.
                    result.putParcelable("device", Device::class.java.cast(this.device) as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("targetIndex", this.targetIndex)
                result.putString("function_name_key", this.functionNameKey)
                // Three entries result.
                return result
            }
    }

    /**
     * Same layout again. The action id spells "Luna4playSmartStartCleaningFragment" with a capital
     * L.
     */
    private data class ActionAllDevicesFragmentToLuna4playSmartStartCleaningFragment(
        val device: Device,
        val functionNameKey: String?,
        val targetIndex: String? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_allDevicesFragment_to_Luna4playSmartStartCleaningFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    // Class.cast passes the device through unchanged before the Parcelable cast.
                    result.putParcelable("device", Device::class.java.cast(this.device) as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("targetIndex", this.targetIndex)
                result.putString("function_name_key", this.functionNameKey)
                // Three entries: device, targetIndex and function_name_key.
                return result
            }
    }

    /**
     * Three-value direction for the Luna 5 LED settings destination.
     */
    private data class ActionAllDevicesFragmentToLuna5LedSettingsFragment(
        val device: Device,
        val functionNameKey: String?,
        val targetIndex: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna5LedSettingsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    // Class.cast cannot fail here, since device is a non-null Device.
                    result.putParcelable("device", Device::class.java.cast(this.device) as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("function_name_key", this.functionNameKey)
                result.putString("targetIndex", this.targetIndex)
                // Three entries, with function_name_key written before targetIndex.
                return result
            }
    }

    /**
     * Adds actionData to the usual three values, and both optional strings default to null.
     */
    private data class ActionAllDevicesFragmentToLuna5SmartControlFragment(
        val device: Device,
        val functionNameKey: String?,
        val targetIndex: String? = null,
        val actionData: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna5SmartControlFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", Device::class.java.cast(this.device) as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("function_name_key", this.functionNameKey)
                result.putString("targetIndex", this.targetIndex)
                // actionData is stored even when left at its default, so the bundle has four
                // entries.
                result.putString("actionData", this.actionData)
                return result
            }
    }

  /**
   * Three-value direction for the teeth smart-control destination.
   */
  private data class ActionAllDevicesFragmentToTeethSmartControlFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_teethSmartControlFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        // Three entries: device, function_name_key and targetIndex.
        return result
      }
  }

  /**
   * Four values, with actionType and actionData both nullable.
   */
  private data class ActionAllDevicesFragmentToUfoMaskSet(
    public val device: Device,
    public val functionNameKey: String?,
    public val actionType: String?,
    public val actionData: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_ufo_mask_set

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        // Four entries, with the key string between the device and the two action strings.
        return result
      }
  }

  /**
   * Same layout as the teeth smart-control class, with the settings action id.
   */
  private data class ActionAllDevicesFragmentToTeethDeviceSettingsFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_teethDeviceSettingsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        // Three entries result.
        return result
      }
  }

  /**
   * Two-value direction for the fofo measure destination.
   */
  private data class ActionAllDevicesFragmentToLunaFofoMeasureFragment(
    public val device: Device,
    public val functionNameKey: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_lunaFofoMeasureFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        // Two entries: device and function_name_key.
        return result
      }
  }

  /**
   * Same two values, for the advanced measurement action.
   */
  private data class ActionAllDevicesFragmentToLunaFofoAdvancedMeasurementFragment(
    public val device: Device,
    public val functionNameKey: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_lunaFofoAdvancedMeasurementFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        // Two entries, matching the fofo measure class.
        return result
      }
  }

  /**
   * Two-value direction for the Luna family settings destination.
   */
  private data class ActionAllDevicesFragmentToLunaFamilySettingsFragment(
    public val device: Device,
    public val functionNameKey: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_lunaFamilySettingsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        // Two entries: device and function_name_key.
        return result
      }
  }

  /**
   * Three-value direction for the panel sleep destination. Writing override before public is
   * equivalent to the reverse order.
   */
  private data class ActionAllDevicesFragmentToUfoPanelSleepFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_allDevicesFragment_to_ufoPanelSleepFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        // Three entries, with targetIndex possibly null.
        return result
      }
  }

  /**
   * Same layout as the sleep class, with the wake-up action id.
   */
  private data class ActionAllDevicesFragmentToUfoPanelWakeUpFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_allDevicesFragment_to_ufoPanelWakeUpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        // Three entries: device, function_name_key and targetIndex.
        return result
      }
  }

  /**
   * Both model values are nullable and travel under "arg_"-prefixed keys.
   */
  private data class ActionAllDevicesFragmentToZhHowToUseFragment(
    public val argDevice: Device?,
    public val argPageSources: TargetPageSourcesData?,
    public val functionNameKey: String?,
    public val manualKey: String?,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_allDevicesFragment_to_ZhHowToUseFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The class check runs even when argDevice is null. Only an unsupported Device type
        // throws; a null value is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("arg_device", this.argDevice as Serializable?)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the other optional models in this object, an unsupported TargetPageSourcesData
        // type throws here instead of being skipped, even when argPageSources is null.
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesData::class.java)) {
          result.putParcelable("arg_page_sources", this.argPageSources as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesData::class.java)) {
          result.putSerializable("arg_page_sources", this.argPageSources as Serializable?)
        } else {
          throw UnsupportedOperationException(TargetPageSourcesData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("manual_key", this.manualKey)
        // Four entries: arg_device, arg_page_sources, function_name_key and manual_key.
        return result
      }
  }

  /**
   * Holds only two nullable strings, so building its arguments can never throw.
   */
  private data class ActionAlldevicesfragmentToHowtousePdffragment(
    public val `data`: String?,
    public val functionNameKey: String?,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_alldevicesfragment_to_howtouse_pdffragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // A null data value is kept as a null entry under "data".
        result.putString("data", this.`data`)
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  /**
   * Property order matches the factory: the action strings first, then the device and the key
   * string.
   */
  private data class ActionGlobalAllDevicesFragmentToGlobalKiwiFamilyOfflineSettingsFragment(
    public val actionType: String?,
    public val actionData: String?,
    public val device: Device,
    public val functionNameKey: String?,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_globalAllDevicesFragment_to_globalKiwiFamilyOfflineSettingsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The two action strings are stored before the device check, so the bundle already holds
        // them when the device is serialized.
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        // Four entries: actionType, actionData, device and function_name_key.
        return result
      }
  }

  /**
   * Three values for the Kiwi smart-control destination. actionData is required in the signature
   * but may be null.
   */
  private data class ActionGlobalAllDevicesFragmentToGlobalKiwiFamilySmartControlFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val actionData: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_globalAllDevicesFragment_to_globalKiwiFamilySmartControlFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("actionData", this.actionData)
        // Three entries: device, function_name_key and actionData.
        return result
      }
  }

}
