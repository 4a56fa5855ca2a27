/*
 * Device descriptions for the setup screens, each carrying optional display, scan and registration
 * data. Every instance presents itself as a non-header item with one fixed item type, so it can be
 * listed as a plain section entry.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.bean

import com.chad.library.adapter.base.entity.SectionEntity
import com.dorrefen.common.model.RegisterInfo

import java.io.Serializable

class DeviceEntity(
    val title: String? = null,

    val deviceNameList: List<String?>? = null,

    val imgUrl: String? = null,

    val isScanType: Boolean = true,

    val bluetoothType: Boolean = false,

    val powerOnVideo: String? = null,

    val order: Int? = null,

    val registerInfo: RegisterInfo? = null
): SectionEntity, Serializable {

    /**
     * Fixed values: no instance can act as a section header or choose a different item type.
     */
    override val isHeader: Boolean
        get() = false

    override val itemType: Int
        get() = -100

}
