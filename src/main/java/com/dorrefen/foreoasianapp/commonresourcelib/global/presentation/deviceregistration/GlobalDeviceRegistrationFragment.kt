/*
 * Reads a DeviceEntity from the navigation arguments, builds a Device from it and moves straight
 * on to another screen. Scan-type entities go to the barcode scanner, and all others go to the
 * add-device flow. This routing runs only when CommonLibConfig reports the global or the FAQ type,
 * and the two branches take the same steps. In any other configuration the fragment just shows its
 * own layout. The companion constants name bundle keys and page types.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment

class GlobalDeviceRegistrationFragment : BaseFragment() {


    private val args: GlobalDeviceRegistrationFragmentArgs by navArgs()

    companion object {
        const val PAGER_TYPE = "pager"
        const val SEARCH_DEVICE: Int = 0
        const val FIND_DEVICE: Int = 1
        const val DEVICE_SET: Int = 2
        const val REMOTE_CONTROL: Int = 3
        const val DEVICE = "device"
        const val DEVICE_NAME = "name"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading args parses the fragment's arguments through fromBundle, which throws if
        // device_entity is absent or null.
        val entity = args.deviceEntity
        // Only registerInfo is copied here, so every other Device field keeps its default.
        val device = Device(registerInfo = entity.registerInfo)
        // The name is the first list entry, or the title when the list is null or empty: ["A","B"]
        // gives "A", and [] gives the title.
        val deviceName = device.copy(
            name = if (entity.deviceNameList.isNullOrEmpty()) entity.title else entity.deviceNameList!![0],
            powerOnVideo = entity.powerOnVideo,
            showName = entity.title
        )
        // Null entries are dropped, so ["A", null] becomes ["A"].
        deviceName.nameList = entity.deviceNameList?.filterNotNull()
        if (CommonLibConfig.isGlobalType()) {
            if (entity.isScanType) {
                // Bluetooth scans receive the enriched copy, while other scans receive the bare
                // device carrying only registerInfo.
                if (entity.bluetoothType) {
                    toBarCodeScanner(deviceName)
                } else {
                    toBarCodeScanner(device)
                }
            } else {
                navigateAddDevice(device = deviceName)
            }
        } else if (CommonLibConfig.isFaqType()){
            if (entity.isScanType) {
                if (entity.bluetoothType) {
                    toBarCodeScanner(deviceName)
                } else {
                    toBarCodeScanner(device)
                }
            } else {
                navigateAddDevice(device = deviceName)
            }
        }
    }

    override fun initLayoutResId(): Int = R.layout.global_device_registration_fragment

    private fun navigateAddDevice(device: Device) {
        // groupName is null when the device has no registerInfo; the source label is a fixed
        // string.
        navigate(resId = R.id.action_deviceListFragment_to_findDeviceFragment,
            args = bundleOf(
                DEVICE to device,
                "source" to "register series list",
                "groupName" to device.registerInfo?.groupName,
            )
        )
    }

    /**
     * The device travels as the typed argument of the scanner action rather than in a hand-built
     * bundle.
     */
    private fun toBarCodeScanner(device: Device) {
        val action =
            GlobalDeviceRegistrationFragmentDirections.actionDeviceListFragmentToBarcodeScannerFragment(
                device
            )
        navigate(action)
    }

}
