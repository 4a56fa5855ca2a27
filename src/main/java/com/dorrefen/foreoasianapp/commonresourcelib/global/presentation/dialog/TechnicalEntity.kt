/*
 * Pairs one TechnicalContent with a row type so a multi-item adapter can pick a layout; ITEM_EVEN
 * and ITEM_ODD are assigned by position.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorrefen.common.model.common.TechnicalContent

data class TechnicalEntity(
    override val itemType: Int,
    val content: TechnicalContent? = null
) : MultiItemEntity {
    companion object {

        /**
         * 偶数
         */
        const val ITEM_EVEN = 1

        /**
         * 奇数
         */
        const val ITEM_ODD = 2
    }
}
