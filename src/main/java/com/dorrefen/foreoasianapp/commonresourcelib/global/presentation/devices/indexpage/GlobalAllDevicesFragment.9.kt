package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.util.Log
import androidx.core.os.bundleOf
import com.dorrefen.common.model.How2UseVideoModel
import com.dorrefen.common.model.HowToUseDataBean
import com.dorrefen.common.model.KeyValueModel
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.hasData
import com.dorrefen.common.model.hasManualNew
import com.dorrefen.common.model.isH5
import com.dorrefen.common.model.isPdf
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus

class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {

    private val TAG = GlobalAllDevicesFragment::class.simpleName
    private var functionNameKey = ""
    private var actionData: Any? = null
    private var targetResourceKey: String? = null

    companion object {
        // When set, the next function click is consumed without any navigation
        var isConnectionOnly = false

    }

    private var deviceIndices: List<NewProductFunctions>? = null

    internal fun actionByFunctionClick(item: NewProductFunctions?) {
        // The flag swallows exactly one click: it is cleared before returning, so the following
        // click navigates normally.
        if (isConnectionOnly) {
            isConnectionOnly = false
            return
        }

        // A null item falls to the else branch, so every `item!!` in the named branches runs only
        // after a match on a non-null item and cannot throw.
        when (item?.targetPageIndexAndroid) {
            "page_pdf" -> {
                // The last resource entry wins. If the list is null or empty, actionData keeps the
                // value left by an earlier click.
                item!!.targetPageResources?.forEach {
                    actionData = it.value
                }
                when (CommonLibConfig.groupVersion.value) {
                    "dorrefen_app_china" -> {
                        (this.actionData as? String)?.let {
                            // Only a String value is sent. It is passed through the language
                            // interface's text lookup before being posted as event 35.
                            CommonRxBus.send(
                                CommonEvent(
                                    35,
                                    CommonEventDisposeUtils.languageInterface?.getText(
                                        it
                                    )
                                )
                            )
                        }
                    }

                    else -> {
                        openPdfFragment()
                    }
                }

            }

            "page_url" -> {
                item!!.targetPageResources?.forEach {
                    actionData = it.value
                }
                openWebFragment()
            }

            "page_ble_url" -> {
                item!!.targetPageResources?.forEach {
                    actionData = it.value
                }
                openBleWebFragment()
            }

            "page_online_video" -> {
                item!!.targetPageResources?.forEach {
                    actionData = it.value
                }
                openWebFragment()
            }

            "page_offline_video" -> {
            }

            DeviceNavigateUtils.PAGE_DEVICE_INFO -> {
                onDeviceInfoButtonClicked()
            }

            DeviceNavigateUtils.PAGE_HOW_TO_USE -> {
                onHowToUseButtonClicked(item!!)
            }

            DeviceNavigateUtils.PAGE_HOW_TO_USE_VIDEO_V3, DeviceNavigateUtils.page_how_to_use_faq -> {
                onHowToUseV3ButtonClicked(item!!)
            }

            DeviceNavigateUtils.PAGE_HOW_TO_USE_VIDEO_V2 -> {
                onHowToUseV2ButtonClicked(item!!)
            }

            DeviceNavigateUtils.PAGE_HOW_TO_USE_PIC, DeviceNavigateUtils.PAGE_HOW_TO_USE_PIC_V2, DeviceNavigateUtils.PAGE_HOW_TO_USE_PIC_V3 -> {
                // The H5 flag is checked before the native flag, so an item with both set always
                // opens the H5 page.
                if (item!!.targetPageTypeH5 == "1") { // H5
                    onHowToUseButtonClicked()
                    return
                }
                if (item.targetPageTypeNative == "1") { // 原生
                    item.targetPageResources?.forEach {
                        if (item.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_HOW_TO_USE_PIC_V3) {
                            // Without picture data, fall back to the manual (PDF or web page)
                            val bean = GsonUtil.jsonToBean(it.value, HowToUseDataBean::class.java)
                            if (bean.hasData) {
                                // This rewrites the resource value in place, so the item keeps
                                // only the serialized data part after this click.
                                it.value = GsonUtil.toJsonString(bean?.data) ?: ""
                                if (it.key == "data") {
                                    navigate(
                                        GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToHowtousepicfragment(
                                            it.value, functionNameKey, bean?.manual, bean?.manualNew
                                        )
                                    )
                                }
                            } else {
                                // With no picture data, this fallback runs for each resource
                                // entry, whatever its key.
                                if (bean.hasManualNew) {
                                    if (bean?.manualNew.isPdf()) {
                                        navigate(
                                            R.id.action_alldevicesfragment_to_howtouse_pdffragment,
                                            bundleOf(
                                                "data" to bean?.manualNew?.key,
                                                "function_name_key" to null
                                            )
                                        )
                                    } else if (bean?.manualNew.isH5()) {
                                        openWebViewFragment(getUiStringText(bean?.manualNew?.key))
                                    }
                                } else {
                                    navigate(
                                        R.id.action_alldevicesfragment_to_howtouse_pdffragment,
                                        bundleOf(
                                            "data" to bean?.manual,
                                            "function_name_key" to null
                                        )
                                    )
                                }
                            }
                        } else {
                            // V2 reads its pictures from the "data" key, while the older pages use
                            // "android_how_to_use_pic".
                            if (if (item.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_HOW_TO_USE_PIC_V2) it.key == "data" else it.key == "android_how_to_use_pic") {
                                navigate(
                                    GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToHowtousepicfragment(
                                        it.value, functionNameKey, null, null
                                    )
                                )
                            }
                        }
                    }
                }
            }

            DeviceNavigateUtils.PAGE_HOW_TO_USE_VIDEO -> {
                if (item!!.targetPageTypeH5 == "1") { // H5
                    onHowToUseButtonClicked()
                    return
                }
                if (item.targetPageTypeNative == "1") { // 原生
                    item.targetPageResources?.forEach {
                        if (it.key == "android_how_to_use_video") {
                            try {
                                val video = GsonUtil.jsonToList(
                                    it.value, How2UseVideoModel::class.java
                                )
                                // Only the first video is used. An empty list throws here, and the
                                // exception is caught and logged, so nothing opens.
                                navigate(
                                    GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToHowtousevideofragment(
                                        video[0], functionNameKey
                                    )
                                )
                            } catch (e: Exception) {
                                Log.d(TAG, "ex$e")
                            }
                        }
                    }
                }
            }

            DeviceNavigateUtils.PAGE_HOW_TO_USE_PDF -> {
                if (item!!.targetPageTypeH5 == "1") { // H5
                    onHowToUseButtonClicked()
                    return
                }
                if (item.targetPageTypeNative == "1") { // 原生
                    // A native PDF page with no resources at all opens the web page from
                    // R.string.dorrefen_sweden_link instead.
                    val isCheckPdf = item.targetPageResources.isNullOrEmpty()
                    if (isCheckPdf) {
                        val dorrefenSwedenLink = getString(R.string.dorrefen_sweden_link)
                        openWebViewFragment(dorrefenSwedenLink)
                        return
                    }
                    item.targetPageResources?.forEach {
                        if (it.key == "android_how_to_use_pdf") {
                            try {
                                val pdf = GsonUtil.jsonToList(
                                    it.value, KeyValueModel::class.java
                                )
                                // Every entry with the PDF key triggers its own send or
                                // navigation, not just the first one.
                                pdf.forEach { p ->
                                    if (p.key == "android_how_to_use_pdf_key") {
                                        when (CommonLibConfig.groupVersion.value) {
                                            "dorrefen_app_china" -> {
                                                CommonRxBus.send(
                                                    CommonEvent(
                                                        35,
                                                        CommonEventDisposeUtils.languageInterface?.getText(
                                                            p.value
                                                        )
                                                    )
                                                )
                                            }

                                            else -> {
                                                navigate(
                                                    GlobalAllDevicesFragmentDirections.actionAlldevicesfragmentToHowtousePdffragment(
                                                        p.value, functionNameKey
                                                    )
                                                )
                                            }
                                        }

                                    }
                                }
                            } catch (e: Exception) {
                                Log.d(TAG, "ex$e")
                            }
                        }
                    }
                }
            }

            DeviceNavigateUtils.PAGE_DEVICE_CARE, DeviceNavigateUtils.PAGE_DEVICE_CARE_V2 -> {
                // FAQ1-series devices go straight to device care, ignoring the H5 and native
                // flags.
                if (device.isFAQ1Series) {
                    actionAllDevicesFragmentToDeviceCareFragment(item!!)
                    return
                }

                if (item!!.targetPageTypeH5 == "1") { // H5
                    onHowToUseButtonClicked()
                    return
                }
                if (item.targetPageTypeNative == "1") { // 原生
                    item.targetPageResources?.forEach {
                        // V2 reads its care data from "data", while the older page uses
                        // "android_device_care".
                        val flag = if (item.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_DEVICE_CARE_V2) {
                            it.key == "data"
                        } else {
                            it.key == "android_device_care"
                        }
                        if (flag) {
                            try {
                                navigate(
                                    GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToGlobalDeviceCareFragment(
                                        it.value, functionNameKey
                                    )
                                )
                            } catch (e: Exception) {
                                Log.d(TAG, "ex$e")
                            }
                        }
                    }
                }
            }

            else -> {
                // A null item or an unrecognised page index ends up here, as do indices such as
                // start-cleansing pages with no branch of their own.
                actionConnectSuccess()
                return
            }
        }
    }

    /**
     * For Luna 4, Luna 4 Mini and Luna 4 Plus start-cleansing pages, the action data comes from
     * the device's settings entry. A Luna 4 Men page or any other device uses the item itself.
     */
    private fun parsingActionData(item: NewProductFunctions) {
        // Only start-cleansing pages take their action data from the device's settings entry
        if (item.targetPageIndexAndroid != DeviceNavigateUtils.PAGE_START_CLEANSING
            && item.targetPageIndexAndroid != "page_luna4_start_cleansing"
            && item.targetPageIndexAndroid != "page_luna4Plus_start_cleansing"
            && item.targetPageIndexAndroid != "page_luna4Mini_start_cleansing"
            && item.targetPageIndexAndroid != "page_luna4Men_start_cleansing"
        ) {
            parseActionData(item)
            return
        }
        if (device.isLuna4) {
            var indices = deviceIndices?.find {
                it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SETTINGS_LUNA_4
            }
            // If deviceIndices is null or has no settings entry, this falls back to the clicked
            // item.
            indices = indices ?: item
            parseActionData(indices)
        } else if (device.isLunaMini4) {
            var indices = deviceIndices?.find {
                it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SETTINGS_LUNA_4_MINI
            }
            indices = indices ?: item
            parseActionData(indices)
        } else if (device.isLuna4plus) {
            var indices = deviceIndices?.find {
                it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SETTINGS_LUNA_4_PLUS
            }
            indices = indices ?: item
            parseActionData(indices)
        } else {
            parseActionData(item)
        }
    }

    /**
     * Only native items are read. The last matching key sets both targetResourceKey and
     * actionData, and without a match both keep their earlier values.
     */
    fun parseActionData(item: NewProductFunctions) {
        if (item.targetPageTypeNative == "1") {
            item.targetPageResources?.forEach {
                if (it.key == "android_start_massage" || it.key == "android_treatments" || it.key == "android_setting" || it.key == "data" || it.key == "treatments") {
                    targetResourceKey = it.key
                    actionData = it.value
                }
            }
        }
    }

    /**
     * Nothing opens unless actionData is a String. Unlike the manual fallbacks, this passes the
     * current functionNameKey.
     */
    private fun openPdfFragment() {
        (actionData as? String)?.let {
            navigate(
                R.id.action_alldevicesfragment_to_howtouse_pdffragment,
                bundleOf("data" to it, "function_name_key" to functionNameKey)
            )
        }
    }
}
