/*
 * Holds one row of the reminder calendar list: a title row with text, or a content row wrapping a
 * request entity, with itemType choosing the layout and pushed and upcoming changing how it looks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderCalendarListRequestEntity

data class ReminderCalendarItem(
    val entity: ReminderCalendarListRequestEntity? = null,
    override val itemType: Int = ITEM_CONTENT,
    val title: String? = null,
    //提醒是否推送的状态(用于控制视图的显示是否亮化)
    val pushed: Boolean = false,
    //即将推荐
    var upcoming: Boolean = false,
) : MultiItemEntity {
    companion object {
        const val ITEM_CONTENT = 0 //content item
        const val ITEM_TITLE = 1 //title item
    }
}
