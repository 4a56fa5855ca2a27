/*
 * Pairs one step model with a row type, EVEN or ODD, which the adapter uses to choose its layout.
 */
package com.dorrefen.foreoapp.presentation.devices.howtouse.pic

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorrefen.common.model.How2UsePicModel

data class HowToUseBean(override val itemType: Int,
                        val data: How2UsePicModel
): MultiItemEntity {
    companion object {
        const val EVEN = 0
        const val ODD = 1
    }
}
