/*
 * Finds a default payload string for one fixed product code. It reads that product's locally
 * stored function list, passes it through GlobalAllDevicesFragment.filterFunctions, takes the
 * first function whose Android target is the FAQ202 or FAQ201 settings page, and extracts a
 * resource value from it. A null list, no matching function or no matching resource all end in an
 * empty string rather than null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202

import android.content.Context
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal

object FAQ202DataParseUtils {

    fun getFaq202DefaultData(context: Context): String {

        // The product code is hard-coded, so the result depends only on what is stored locally for
        // it.
        val localFunctions =
            context.readProductFunctionsListFromLocal("F0174")

        val filterFunctions = GlobalAllDevicesFragment.filterFunctions(localFunctions)

        // Only the first match in list order is used, so FAQ202 and FAQ201 entries compete by
        // position, not by page.
        val faq202DefaultFunction = filterFunctions?.firstOrNull {
            it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SETTINGS_FAQ202 ||
            it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SETTINGS_FAQ201
        }

        return faq202DefaultFunction?.let {
            parseActionData(it)
        } ?: ""
    }

    private fun parseActionData(item: NewProductFunctions): String {
        var data = ""
        // Resources are read only when the native page type is "1". Any other type, including
        // null, leaves the result empty.
        if (item.targetPageTypeNative == "1"){
            // The last resource with a matching key wins
            item.targetPageResources?.forEach {
                if (it.key == "android_start_massage" ||
                    it.key == "android_treatments" ||
                    it.key == "android_setting" ||
                    it.key == "data"
                ) {
                    data = it.value
                }
            }
        }
        return data
    }
}
