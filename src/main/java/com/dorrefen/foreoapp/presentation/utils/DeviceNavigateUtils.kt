/*
 * Sends a fragment to the screen for a requested action after a device connects, picking the
 * navigation action from the host fragment, the action string and the device type.
 * actionOnConnectSuccess passes calls from AllDevicesFragment to actionOnIndexPage and calls from
 * ConnectionDeviceFragment to actionOnConnectPage, and any other fragment goes straight to
 * untreatedBlock. Each handler first checks that the NavController is still on its own start
 * destination, then matches the action and the device type and navigates with a bundle or
 * directions built from the device, action and data. The PAGE_* strings are the action keys
 * callers pass in and the when branches compare against.
 */
package com.dorrefen.foreoapp.presentation.utils

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragmentDirections
import com.dorrefen.foreoapp.presentation.devices.DevicesFragment
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionDeviceFragment
import com.dorrefen.foreoapp.presentation.devices.luna.utils.Luna3TreatmentDataParseUtils

object DeviceNavigateUtils {

    // 没连接时， 在主页点击进入设置，治疗，技巧和发现，客服的页面功能
    var PAGE_DEVICE_INFO = "page_device_info"

    /**
     * These are matched by string equality in the when branches below. Because they are declared
     * var, reassigning one changes which incoming action string reaches its branch.
     */
    var PAGE_HOW_TO_USE_PIC = "page_how_to_use_pic"
    var PAGE_HOW_TO_USE_VIDEO = "page_how_to_use_video"
    var PAGE_HOW_TO_USE_PDF = "page_how_to_use_pdf"
    var PAGE_DEVICE_CARE = "page_device_care"
    var PAGE_FIND_MY_DEVICE = "page_find_my_device"

    // 连接设备后， 在设置页面/治疗页面点击设置/治疗功能对应的功能
    var PAGE_TREATMENTS = "page_treatments"
    var PAGE_LUNA_TREATMENTS = "page_luna_treatments"
    var PAGE_BEAR_TREATMENTS = "page_bear_treatments"
    var PAGE_SHEET_TREATMENTS = "page_sheetmask_treatments"
    var PAGE_SETTINGS = "page_settings"

    var PAGE_SMART_CONTROL = "page_smart_control"
    var PAGE_FOFO_MEASURE_YOUR_SKIN = "page_fofo_measure_your_skin"

    // luna3的 support 设置页面
    var PAGE_SUPPORT = "page_support"

    // 蓝牙到主页面，点击特色功能
    // 开始清洁
    var PAGE_START_CLEANSING = "page_start_cleansing"

    // 主页面点击luna3men的massage功能
    var PAGE_LUNA3MEN_MESSAGE = "page_luna3_massage"
    var PAGE_ADVANCED_MEASUREMENT="page_advanced_measurement"
    var PAGE_BEAR_MESSAGE = "page_bear_massage"

    /**
     * 根据当前所在页面和actionType跳转到对应页面，无法处理时执行untreatedBlock
     */
    fun actionOnConnectSuccess(
        fragment: Fragment, actionType: String, functionName: String?,
        actionData: Any? = null,
        device: Device, untreatedBlock: () -> Unit,
    ) {
        // The is-checks smart-cast the fragment to the type each handler needs, and their order
        // sets which handler gets the call.
        if (fragment is AllDevicesFragment)
            actionOnIndexPage(fragment, actionType, functionName, actionData, device, untreatedBlock)
        else if (fragment is ConnectionDeviceFragment)
            actionOnConnectPage(fragment, actionType, functionName, actionData, device, untreatedBlock)
        else
            untreatedBlock()
    }

    private fun actionOnIndexPage(
        fragment: AllDevicesFragment, lastAction: String, functionName: String?,
        data: Any?,
        device: Device, untreatedBlock: () -> Unit,
    ) {

        val cNavController = NavHostFragment.findNavController(fragment)

        // A null current destination skips everything, so neither a navigation nor untreatedBlock
        // happens.
        cNavController.currentDestination?.let {
            // This acts only while the graph still sits on allDevicesFragment. From any other
            // destination the call does nothing and untreatedBlock is not invoked.
            if (it.id == R.id.allDevicesFragment)
                // This when has no else branch, so an action with no case here, such as
                // PAGE_SUPPORT or PAGE_DEVICE_CARE, does nothing and does not call untreatedBlock.
                when (lastAction) {
                    PAGE_SETTINGS -> {
                        when (device.deviceType) {
                            // The five Luna types share one graph. createBundle carries lastAction
                            // and data, so the graph receives the requested settings action as
                            // well as the device.
                            DeviceType.Luna3, DeviceType.Luna3Men, DeviceType.Luna3Plus,
                            DeviceType.LunaMini3,
                            DeviceType.LunaSmart2,
                            -> {
                                fragment.navigate(
                                    R.id.action_allDevicesFragment_to_luna3_and_luna3men_graph,
                                    ConnectionDeviceFragment.createBundle(device, lastAction, data)
                                )
                            }

                            DeviceType.Ufo2, DeviceType.UfoMini2,
                            -> {
                                // Ufo2 and UfoMini2 receive only the device bundle, without
                                // lastAction or data.
                                fragment.navigate(
                                    R.id.action_allDevicesFragment_to_ufo_mask_set,
                                    DevicesFragment.createBundle(device)
                                )
                            }
                            DeviceType.Bear,DeviceType.BearMini,
                            ->{
                                // The Bear types use generated directions that take the device as
                                // a typed argument rather than a hand-built bundle.
                                fragment.navigate(
                                    AllDevicesFragmentDirections.actionAllDevicesFragmentToBearFamilyOfflineSettingsFragment(
                                        device
                                    )
                                )
                            }
                            else -> untreatedBlock()
                        }
                    }

                    PAGE_LUNA_TREATMENTS -> {
                        // There is no device type check here. data is turned into a string before
                        // parsing, and a null data becomes the four-character string "null"
                        // through Kotlin's Any?.toString().
                        fragment.navigate(
                            AllDevicesFragmentDirections.actionAllDevicesFragmentToLuna3TreatmentFragment(
                                device,
                                Luna3TreatmentDataParseUtils.getTreatmentDataBean(
                                    data.toString(),
                                    device.deviceType
                                )
                            )
                        )
                    }
                    PAGE_BEAR_TREATMENTS ->{
                        // Every device type is routed to the bear graph for this action, with
                        // lastAction and data in the bundle.
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_bear_graph,
                            ConnectionDeviceFragment.createBundle(device, lastAction, data)
                        )
                    }

                    PAGE_TREATMENTS, PAGE_SHEET_TREATMENTS -> {
                        // Only Luna3Men, Ufo2 and UfoMini2 are handled. For example, a Luna3 with
                        // PAGE_TREATMENTS falls through to untreatedBlock.
                        when (device.deviceType) {
                                DeviceType.Luna3Men -> {
                                    fragment.navigate(
                                        R.id.action_allDevicesFragment_to_luna3_and_luna3men_graph,
                                        ConnectionDeviceFragment.createBundle(
                                            device,
                                            lastAction,
                                            data
                                        )
                                    )
                                }
                                DeviceType.Ufo2, DeviceType.UfoMini2,
                                -> {
                                    fragment.navigate(
                                        R.id.action_allDevicesFragment_to_ufo_treatment_graph,
                                        ConnectionDeviceFragment.createBundle(device, lastAction, data)
                                    )
                                }

                                else -> untreatedBlock()
                            }
                    }

                    PAGE_START_CLEANSING -> {
                        // There is no device type check, and only the device is bundled.
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_luna3StartCleaningFragment,
                            DevicesFragment.createBundle(device)
                        )
                    }
                    PAGE_SMART_CONTROL -> {
                        // functionName may be null and is still put under the "functionName" key.
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_ufo_remote_graph,
                            bundleOf("device" to device, "functionName" to functionName)
                        )
                    }
                    PAGE_LUNA3MEN_MESSAGE,PAGE_BEAR_MESSAGE -> {
                        // Both massage actions open the same destination, with data under
                        // "actionData" alongside the device and functionName.
                        fragment.navigate(
                            R.id.action_allDevicesFragment_to_luna3menMassageFragment,
                            bundleOf("device" to device, "actionData" to data,"functionName" to functionName)
                        )
                    }
                }
        }
    }

    /**
     * This handles calls from the connection screen. Unlike the index page, its branches match Ufo
     * and UfoMini rather than Ufo2 and UfoMini2, and it adds the measurement actions.
     */
    private fun actionOnConnectPage(
        fragment: ConnectionDeviceFragment, lastAction: String, functionName: String?,
        data: Any? = null, device: Device,
        untreatedBlock: () -> Unit,
    ) {
        val cNavController = NavHostFragment.findNavController(fragment)

        cNavController.currentDestination?.let {
            // Navigation happens only while connectionDevicesFragment is the current destination.
            // Otherwise the call does nothing, and untreatedBlock is not called either.
            if (it.id == R.id.connectionDevicesFragment) {
                when (lastAction) {
                    PAGE_SETTINGS ->

                        when (device.deviceType) {
                            DeviceType.Ufo, DeviceType.UfoMini -> {
                                // Ufo and UfoMini settings open the mask set screen with only the
                                // device bundle.
                                fragment.navigate(
                                    R.id.action_connectionDevicesFragment_to_ufo_mask_set,
                                    DevicesFragment.createBundle(device)
                                )
                            }

                            DeviceType.LunaFofo, DeviceType.LunaSmart2 -> {
                                // LunaFofo and LunaSmart2 settings go to the Luna 3 graph with
                                // lastAction and data bundled.
                                fragment.navigate(
                                    R.id.action_connectionDevicesFragment_to_luna3_and_luna3men_graph,
                                    ConnectionDeviceFragment.createBundle(device,lastAction ,data)
                                )
                            }

                            else -> untreatedBlock()
                        }

                    PAGE_TREATMENTS, PAGE_SHEET_TREATMENTS -> {

                        // Only Ufo and UfoMini are handled. Every other type, including sheet mask
                        // requests for other devices, goes to untreatedBlock.
                        when (device.deviceType) {
                            DeviceType.Ufo, DeviceType.UfoMini -> {
                                fragment.navigate(
                                    R.id.action_connectionDevicesFragment_to_ufo_treatment_graph,
                                    ConnectionDeviceFragment.createBundle(device, lastAction, data)
                                )
                            }

                            else -> untreatedBlock()
                        }
                    }

                    PAGE_FOFO_MEASURE_YOUR_SKIN, PAGE_ADVANCED_MEASUREMENT
                    -> {
                        // Both measurement actions share the fofo graph. lastAction is bundled, so
                        // the destination receives which of the two was requested.
                        when (device.deviceType) {
                            DeviceType.LunaFofo, DeviceType.LunaSmart2 -> {
                                fragment.navigate(
                                    R.id.action_connectionDevicesFragment_to_luna_fofo_graph,
                                    ConnectionDeviceFragment.createBundle(device, lastAction, data)
                                )
                            }


                            else -> untreatedBlock()
                        }
                    }

                    // Device types other than Ufo and UfoMini do nothing, and untreatedBlock is not
                    // called.
                    PAGE_SMART_CONTROL -> {
                        when (device.deviceType) {
                            DeviceType.Ufo, DeviceType.UfoMini -> {
                                fragment.navigate(
                                    R.id.action_connectionDevicesFragment_to_ufo_remote_graph,
                                    bundleOf("device" to device, "functionName" to functionName)
                                )
                            }

                            else -> {}
                        }
                    }
                    PAGE_START_CLEANSING -> {
                        if(fragment is ConnectionDeviceFragment){
                            // Every device type is sent to the start cleaning screen here, and
                            // untreatedBlock is never called for this action.
                            fragment.navigate(
                                R.id.action_connectionDevicesFragment_to_luna3StartCleaningFragment,
                                DevicesFragment.createBundle(device)
                            )
                        }
                    }
                }
            }

        }
    }
}
