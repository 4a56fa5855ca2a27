/*
 * Finds the default action data for two product codes from the locally stored product functions.
 * Each getter filters the list and takes the first function whose Android target page is the
 * matching settings page. It then extracts that function's action data. If nothing matches or the
 * list is null, the result is an empty string.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach

import android.content.Context
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal

object Peach2DataParseUtils {

    fun getPeach2DefaultData(context: Context): String {
        return GlobalAllDevicesFragment.filterFunctions(
            context.readProductFunctionsListFromLocal("F1436")
        )?.find {
            it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SETTINGS_PEACH_2
        }?.let {
            parseActionData(it)
        } ?: ""
    }

    fun getPeach2DouDefaultData(context: Context): String {
        return GlobalAllDevicesFragment.filterFunctions(
            context.readProductFunctionsListFromLocal("F1887")
        )?.find {
            it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SETTINGS_PEACH_2_DUO
        }?.let {
            parseActionData(it)
        } ?: ""
    }

    /**
     * Only native pages of type "1" are read. Among the four accepted keys the last matching
     * resource wins, so android_setting followed by data returns data's value.
     */
    private fun parseActionData(item: NewProductFunctions): String {
        var data = ""
        if (item.targetPageTypeNative == "1") {
            item.targetPageResources?.forEach {
                if (it.key == "android_start_massage" || it.key == "android_treatments" || it.key == "android_setting" || it.key == "data") {
                    data = it.value
                }
            }
        }
        return data
    }
}
