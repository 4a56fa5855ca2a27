/*
 * A serializable device listing entry, which also serves as a section header when it has a
 * non-blank header title.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean

import com.chad.library.adapter.base.entity.SectionEntity
import java.io.Serializable

data class DeviceEntity(
    val title: String = "",
    var deviceNameList: List<String> = emptyList(),
    val imgUrl: String = "",
    val isScanType: Boolean = true,
    val bluetoothType: Boolean = false,
    var powerOnVideo: String = "",
    val order: Int = 0,
    val headerTitle: String = "",
) : SectionEntity, Serializable {
    /**
     * Checked on each read; a title of only spaces counts as blank, so the entry stays a plain
     * item.
     */
    override val isHeader: Boolean
        get() = headerTitle.isNotBlank()
}
