/*
 * Holds one row of a multi-type list: a selection flag, an optional treatment and a text resource
 * id; itemType defaults to 1, the value of ITEM_MASK.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatments

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorrefen.common.model.ufo.UfoTreatmentsItem

data class SelectUfoTreatmentsItem(
    var select: Boolean = false,
    val ufoTreatmentsItem: UfoTreatmentsItem? = null,
    override val itemType: Int = 1,
    val resIdText: Int = 0
) : MultiItemEntity {

    companion object {
        const val ITEM_TEXT = 0
        const val ITEM_MASK = 1
    }
}
