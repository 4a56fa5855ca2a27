/*
 * Models one sectioned warning-tip entry that counts as a header only when type equals HEADER,
 * ignoring case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class WarningTipsBean(
    val content: List<WarningTipsContent>?,
    val keyName: String?,
    val type: String?
): SectionEntity {
    override val isHeader: Boolean
        get() = "HEADER".equals(type, true)
}
