/*
 * A section-list entry with a name, an integer icon and an optional action type.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class DeviceButton(
    val name: String = "",
    val icon: Int = 0,
    var type: ActionType? = null,
    var linkType: String = ""
) : SectionEntity {
    /**
     * Fixed to false, so a button is never shown as a header row.
     */
    override val isHeader: Boolean = false
}
