package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesItemV2
import com.dorrefen.common.model.luna3.Luna3TreatmentDataBean
import com.dorrefen.foreoasianapp.commonresourcelib.R

// Navigation direction factories for the all-devices screen. Each factory builds the
// direction class for one destination from the device and its related arguments.
class GlobalAllDevicesFragmentDirections private constructor() {
    /**
     * The private constructor means the class is never instantiated. Every direction is obtained
     * through these companion factories, and each returns the NavDirections interface, not the
     * concrete class.
     */
    companion object {
        /**
         * This is the only factory here that accepts a nullable Device. Every other destination
         * requires a non-null device. It also takes argVideoType as a plain Int, so the caller
         * must always supply it.
         */
        fun actionAllDevicesFragmentToGlobalVideoPlayFragment(
            argDevice: Device?,
            argComeFrom: String?,
            argVideoType: Int,
            functionNameKey: String?,
            argTargetPageItem: TargetPageSourcesItemV2?
        ): NavDirections = ActionAllDevicesFragmentToGlobalVideoPlayFragment(
            argDevice, argComeFrom, argVideoType, functionNameKey, argTargetPageItem
        )

        /**
         * ActionOnlyNavDirections carries just the action id. Its arguments bundle is empty, so
         * the destination gets no device or function key from this route.
         */
        fun actionAllDevicesFragmentToGalleryHowToUseStartFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_allDevicesFragment_to_galleryHowToUseStartFragment)

        /**
         * The Guide and GuideNew factories below take the same four arguments in the same order.
         * Choosing between them is left to the caller.
         */
        fun actionAllDevicesFragmentToFindMyDeviceGuideFragment(
            device: Device,
            functionNameKey: String?,
            actionType: String?,
            actionData: String?
        ): NavDirections = ActionAllDevicesFragmentToFindMyDeviceGuideFragment(device, functionNameKey, actionType, actionData)

        fun actionAllDevicesFragmentToFindMyDeviceGuideNewFragment(
            device: Device,
            functionNameKey: String?,
            actionType: String?,
            actionData: String?
        ): NavDirections = ActionAllDevicesFragmentToFindMyDeviceGuideNewFragment(device, functionNameKey, actionType, actionData)

        /**
         * This is the only factory where actionType is a non-null String, and it comes before
         * device. A caller holding a nullable action type must resolve it before calling.
         */
        fun actionAllDevicesFragmentToBluetoothConnectFragment(actionType: String, device: Device, functionNameKey: String?): NavDirections =
            ActionAllDevicesFragmentToBluetoothConnectFragment(actionType, device, functionNameKey)

        fun actionAllDevicesFragmentToDeviceFaqsettingscontrolfragment(
            device: Device,
            functionNameKey: String?
        ): NavDirections = ActionAllDevicesFragmentToDeviceFaqsettingscontrolfragment(device, functionNameKey)

        fun actionAllDevicesFragmentToDeviceFaqremotecontrolfragment(
            device: Device,
            functionNameKey: String?
        ): NavDirections = ActionAllDevicesFragmentToDeviceFaqremotecontrolfragment(device, functionNameKey)

        /**
         * This pair mirrors the Guide pair above, with the same argument list. Only the direction
         * class, and so the destination, differs.
         */
        fun actionAllDevicesFragmentToFindMyDeviceFragment(
            device: Device,
            functionNameKey: String?,
            actionType: String?,
            actionData: String?
        ): NavDirections = ActionAllDevicesFragmentToFindMyDeviceFragment(device, functionNameKey, actionType, actionData)

        fun actionAllDevicesFragmentToFindMyDeviceNewFragment(
            device: Device,
            functionNameKey: String?,
            actionType: String?,
            actionData: String?
        ): NavDirections = ActionAllDevicesFragmentToFindMyDeviceNewFragment(device, functionNameKey, actionType, actionData)

        /**
         * treatmentData, specialMark and targetIndex default to null. Callers that only know the
         * device and function key can omit the trailing three arguments.
         */
        fun actionAllDevicesFragmentToDeviceFaq202settingscontrolfragment(
            device: Device,
            functionNameKey: String?,
            treatmentData: Luna3TreatmentDataBean? = null,
            specialMark: String? = null,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToDeviceFaq202settingscontrolfragment(device, functionNameKey, treatmentData, specialMark, targetIndex)

        fun actionAllDevicesFragmentToDeviceFaq202remotecontrolfragment(
            device: Device,
            functionNameKey: String?,
            treatmentData: Luna3TreatmentDataBean? = null,
            specialMark: String? = null,
            targetIndex: String? = "null"
        ): NavDirections = ActionAllDevicesFragmentToDeviceFaq202remotecontrolfragment(device, functionNameKey, treatmentData, specialMark, targetIndex)

        /**
         * Many factories from here on share the shape (device, functionNameKey, targetIndex =
         * null). A caller that has no target index can omit it, and the direction then carries
         * null for that argument.
         */
        fun actionAllDevicesFragmentToFaq300SmartControlFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToFaq300SmartControlFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToFaq300SettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToFaq300SettingsFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToLuna4HairSmartControlFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToLuna4HairSmartControlFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToLuna4HairSettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToLuna4HairSettingsFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToLuna4PlaySettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToLuna4PlaySettingsFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToLuna4PlayStartCleaningFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToLuna4PlayStartCleaningFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToLuna4playSmartSettingFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToLuna4playSmartSettingFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToIssa4SettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToIssa4SettingsFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToIssa4BabySettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToIssa4BabySettingsFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToIssa4UsageFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToIssa4UsageFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToIssa4SmartControlFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToIssa4SmartControlFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToIssa4StartCleaningFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToIssa4StartCleaningFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToFaqLedPanelSettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToFaqLedPanelSettingsFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToFaqLedPanelSmartControlFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToFaqLedPanelSmartControlFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToUfoPanelWakeUpFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToUfoPanelWakeUpFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToUfoPanelSleepFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToUfoPanelSleepFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToFaqLedPanelSmartControlV2Fragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToFaqLedPanelSmartControlV2Fragment(device, functionNameKey, targetIndex)


        fun actionAllDevicesFragmentToFlipPlayDeviceSettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToFlipPlayDeviceSettingsFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToFlipLedDeviceSettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToFlipLedDeviceSettingsFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToLuna5LedSettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToLuna5LedSettingsFragment(device, functionNameKey, targetIndex)


        fun actionAllDevicesFragmentToLuna4playSmartStartCleaningFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToLuna4playSmartStartCleaningFragment(device, functionNameKey, targetIndex)


        /**
         * The Peach and Kiwi factories take actionData as a required nullable parameter with no
         * default. The caller must pass it explicitly, even when passing null.
         */
        fun actionAllDevicesFragmentToDeviceGlobalPeachOfflineSettingsFragment(
            device: Device,
            functionNameKey: String?,
            actionData: String?
        ): NavDirections = ActionAllDevicesFragmentToDeviceGlobalPeachOfflineSettingsFragment(device, functionNameKey, actionData)

        fun actionAllDevicesFragmentToDevicePeachSensorFragment(
            device: Device,
            functionNameKey: String?,
            actionData: String?
        ): NavDirections = ActionAllDevicesFragmentToDevicePeachSensorFragment(device, functionNameKey, actionData)

        /**
         * The names of this factory and the next start with actionGlobal rather than
         * actionAllDevices. Callers must use these exact names; the other naming pattern does not
         * apply to them.
         */
        fun actionGlobalAllDevicesFragmentToGlobalKiwiFamilySmartControlFragment(
            device: Device,
            functionNameKey: String?,
            actionData: String?
        ): NavDirections = ActionGlobalAllDevicesFragmentToGlobalKiwiFamilySmartControlFragment(device, functionNameKey, actionData)

        /**
         * Unlike its neighbours, this factory takes actionType and actionData before device and
         * functionNameKey. Positional callers must follow this order. Swapping the two nullable
         * strings compiles without error and sends the values to the wrong arguments.
         */
        fun actionGlobalAllDevicesFragmentToGlobalKiwiFamilyOfflineSettingsFragment(
            actionType: String?,
            actionData: String?,
            device: Device,
            functionNameKey: String?
        ): NavDirections = ActionGlobalAllDevicesFragmentToGlobalKiwiFamilyOfflineSettingsFragment(actionType, actionData, device, functionNameKey)

        fun actionAllDevicesFragmentToTeethDeviceSettingsFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToTeethDeviceSettingsFragment(device, functionNameKey, targetIndex)

        fun actionAllDevicesFragmentToTeethSmartControlFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null
        ): NavDirections = ActionAllDevicesFragmentToTeethSmartControlFragment(device, functionNameKey, targetIndex)
    }
}
