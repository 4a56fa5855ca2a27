/*
 * Describes one entry of a FAQ device list for a multi-type adapter. It carries display resources,
 * the linked Device and its online state, and itemType chooses which kind of entry it is.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorrefen.common.model.Device

data class FaqDeviceItem(
    val showName: String? = null,
    val productDrawableRes: Int? = null,
    val productLogoDrawableRes: Int? = null,
    val contentBgDrawableRes: Int? = null,
    val textColorRes: Int? = null,
    var testing: Int? = null,
    var devide: Device? = null,
    var isOnline:Boolean=false,
    override val itemType: Int = TYPE_DEVICE
) : MultiItemEntity {
    /**
     * itemType defaults to TYPE_DEVICE (1), and passing TYPE_ADD (2) marks the entry as the other
     * kind the adapter lays out.
     */
    companion object {
        const val TYPE_DEVICE = 1
        const val TYPE_ADD = 2
    }
}
