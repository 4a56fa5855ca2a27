/*
 * Builds a list of Bluetooth device groups for one brand and group title from the product-group
 * map read through getProductGroupMapFromLocal. doWork keeps the matching product groups and
 * flattens their product types down to Bluetooth ones. It then regroups those by each product's
 * own groupTitle, orders items and groups, and maps every product type to a BluetoothDevice inside
 * a BluetoothDeviceGroup.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase

import android.content.Context

import com.dorrefen.common.model.registerdevice.BluetoothDevice
import com.dorrefen.common.model.registerdevice.BluetoothDeviceGroup
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getProductGroupMapFromLocal

import javax.inject.Inject

class ViewBluetoothDevicesListUseCase @Inject constructor() : SuspendUseCase<ViewBluetoothDevicesListUseCase.Params, List<BluetoothDeviceGroup>?>() {

    /**
     * Every field defaults to null. A null context makes doWork return null, and a null brandName
     * or groupTitle matches only groups whose own value is also null, because Kotlin's nullable
     * equals treats two nulls as equal.
     */
    data class Params(
        val context: Context? = null,
        val brandName: String? = null,
        val groupTitle: String? = null,
    )

    /**
     * Items keep only isBluetooth exactly "1" and a non-blank groupTitle. Within a group, items
     * are sorted by rank, highest first. Groups are ordered by the groupOrder of their
     * highest-ranked item: if one group holds items ranked 7 and 3, the rank-7 item's groupOrder
     * decides where the group goes.
     */
    override suspend fun doWork(params: Params): List<BluetoothDeviceGroup>? {
        val context = params.context
        val productGroupMap = context?.getProductGroupMapFromLocal()?.values
        /**
         * A missing or empty map gives null, while a non-empty map with no matching groups gives
         * an empty list.
         */
        return if (!productGroupMap.isNullOrEmpty()) {
            // 使用 flatMap 和 filter 进行列表筛选
            val filteredProductGroupsList = productGroupMap
                .asSequence()
                .filter { productGroup ->
                    params.brandName.equals(productGroup.brandName, ignoreCase = true) &&
                            params.groupTitle.equals(productGroup.groupTitle, ignoreCase = true)
                }
                .flatMap { it.productTypeList ?: emptyList() }
                .filter { it.isBluetooth == "1" && !it.groupTitle.isNullOrBlank() }

            // 按组分类
            val productGroups = filteredProductGroupsList.groupBy { it.groupTitle }

            // 对每个组内的产品按照 rank 进行从大到小的排序
            val sortedProductGroupsList = productGroups.map { group ->
                group.key to group.value.sortedByDescending { it.rank }
            }

            // 对整体按 groupOrder 从大到小进行排序
            val sortedProductTypeGroups = sortedProductGroupsList.sortedByDescending { group ->
                group.second.firstOrNull()?.groupOrder ?: 0
            }

            // 转换为最终所需要的 BluetoothDeviceGroup 列表
            sortedProductTypeGroups.map { (groupTitle, productTypeList) ->
                BluetoothDeviceGroup(
                    groupName = groupTitle,
                    list = productTypeList.map { productType ->
                        BluetoothDevice(
                            deviceIconUrl = productType.productTypeImage,
                            deviceName = productType.productTypeShowName,
                            activeVideo = productType.activeVideo,
                            powerOnVideo = productType.powerOnVideo,
                            bluetoothNameList = productType.productBluetoothName,
                            groupOrder = productType.groupOrder,
                            rank = productType.rank
                        )
                    }
                )
            }
        } else {
            return null
        }
    }
}
