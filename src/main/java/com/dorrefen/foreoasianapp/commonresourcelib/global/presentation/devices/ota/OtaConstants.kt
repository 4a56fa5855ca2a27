/*
 * Holds the OTA thresholds and progress values, and builds one brand's Bluetooth name list from
 * the locally stored product groups.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

import android.content.Context
import com.dorrefen.common.model.NewProductGroup
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getProductGroupMapFromLocal

class OtaConstants {
    companion object {
        const val CHANGE_A_B = 1

        const val MIN_BATTERY_LEVEL = 30

        const val OTA_MAX_PROGRESS = 100

        const val OTA_PLAN1_PROGRESS = 20
        const val OTA_PLAN2_PROGRESS = 30

        const val OTA_FAILED_TAG = "ota_failed_tag"

        const val READ_BATTERY_ERROR_VALUE = 0

        /**
         * Keeps the groups whose brandName matches ignoring case, in insertion order, then
         * flattens their product types' Bluetooth names and drops null or blank ones. A group
         * without a type list adds nothing, so an unknown brand yields an empty list.
         */
        fun getBrandBluetoothNameList(context: Context, brandName: String): List<String> {
            val productGroupMapFromLocal = context.getProductGroupMapFromLocal()
            val brandMap = linkedMapOf<String, NewProductGroup>()
            productGroupMapFromLocal.forEach { (key, value) ->
                if (brandName.equals(value.brandName, true)) {
                    brandMap[key] = value
                }
            }
            val nameList = brandMap.values.flatMap { item ->
                item.productTypeList?.flatMap { productType ->
                    productType.productBluetoothName
                        .filter { !it.isNullOrBlank() }
                } ?: emptyList<String>()
            }

            return nameList
        }
    }
}
