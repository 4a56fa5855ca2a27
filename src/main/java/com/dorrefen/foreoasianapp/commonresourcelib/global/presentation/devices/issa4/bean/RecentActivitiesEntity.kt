/*
 * Gives a multi-type list adapter the item type of each recent-activity row through
 * MultiItemEntity.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RecentActivitiesEntity(override val itemType: Int = 0) : MultiItemEntity {
    /**
     * Item type values; the constructor default of 0 equals CONTENT.
     */
    companion object {
        const val CONTENT = 0
        const val TITLE = 1
    }
}
