/*
 * One row of a multi-type list. itemType picks between ITEM_TEXT and the default ITEM_MASK. Each
 * row carries a treatment item or a text resource id, plus a mutable select flag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorrefen.common.model.ufo.UfoTreatmentsItem

data class SelectUfoTreatmentsItem(
    var select: Boolean = false,
    val ufoTreatmentsItem: UfoTreatmentsItem? = null,
    override val itemType: Int = ITEM_MASK,
    val resIdText: Int = 0
) : MultiItemEntity {

    companion object {
        const val ITEM_TEXT = 0
        const val ITEM_MASK = 1
    }
}
