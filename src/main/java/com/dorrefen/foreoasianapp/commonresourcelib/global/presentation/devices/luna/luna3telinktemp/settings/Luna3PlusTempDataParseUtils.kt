/*
 * Reads the locally stored product-function list for "F1238", filters it with
 * GlobalAllDevicesFragment.filterFunctions, and takes the first entry whose targetPageIndexAndroid
 * matches a page index. getLuna4PlusDefaultData returns the value of that entry's "data" resource.
 * getLuna4PlusData passes the matched entry to parseActionData, which picks one of its resources.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings

import android.content.Context

import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.TargetPageResource
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal

object Luna3PlusTempDataParseUtils {

    fun getLuna4PlusDefaultData(context: Context): String {
        // Stays empty when the list is null, no entry matches, or the entry has no "data"
        // resource.
        var data = ""

        val functions = GlobalAllDevicesFragment.filterFunctions(
            context.readProductFunctionsListFromLocal("F1238")
        )

        val item = functions?.firstOrNull {
            it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SETTINGS_LUNA_4_PLUS
        }

        // If several resources use the key "data", the last one wins, because the loop keeps
        // overwriting.
        item?.targetPageResources?.forEach {
            if(it.key == "data"){
                data = it.value
            }
        }
        return data
    }


    fun getLuna4PlusData(context: Context, targetPageIndexAndroid: String): TargetPageResource? {
        val functions = GlobalAllDevicesFragment.filterFunctions(
            context.readProductFunctionsListFromLocal("F1238")
        )

        // Only the first matching entry is parsed; no match returns null.
        functions?.firstOrNull { it.targetPageIndexAndroid == targetPageIndexAndroid }?.let {
            return parseActionData(it)
        }

        return null
    }


    private fun parseActionData(it: NewProductFunctions): TargetPageResource? {
        var targetPageResource: TargetPageResource? = null
        // Entries whose targetPageTypeNative is not "1" always give null.
        if (it.targetPageTypeNative == "1") {
            it.targetPageResources?.let { lists ->
                for (list in lists) {
                    // All five keys are handled the same way, so the result is the last matching
                    // resource in list order; keys "data", "x", "android_setting" yield the
                    // "android_setting" resource.
                    when (list.key) {
                        "android_start_massage" -> {
                            targetPageResource = list
                        }

                        "android_treatments" -> {
                            targetPageResource = list
                        }

                        "android_setting" -> {
                            targetPageResource = list
                        }

                        "data" -> {
                            targetPageResource = list
                        }

                        "treatments" -> {
                            targetPageResource = list
                        }
                    }
                }
            }
        }
        return targetPageResource
    }
}
