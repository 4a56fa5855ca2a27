/*
 * One row of the multi-type device list: a device card holding a Device, or an add footer without
 * one.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorrefen.common.model.Device

data class DeviceItem(
    override val itemType: Int,
    val device: Device? = null,
) : MultiItemEntity {
    companion object {
        const val TYPE_DEVICE = 1

        const val TYPE_ADD = 2
    }
}
