/*
 * Renders recent-activity entries in a list that mixes two row layouts, picked per entity by its
 * item type. Type 1 is bound to the title layout and type 0 to the ordinary row layout, and
 * convert routes each holder to the matching render method by the same type.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.bean.RecentActivitiesEntity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.WrapBaseViewHolder

/**
 * The null passed to the base class starts the adapter with no items.
 */
class UsageRecentActivitiesAdapter : BaseMultiItemQuickAdapter<RecentActivitiesEntity, WrapBaseViewHolder>(null) {
    init {
        addItemType(1, R.layout.adapter_usage_recent_activities_title)
        addItemType(0, R.layout.adapter_usage_recent_activities)
    }

    override fun convert(holder: WrapBaseViewHolder, item: RecentActivitiesEntity) {
        if (holder.itemViewType == 1) { //标题行
            renderTitle(holder, item)
        } else {
            render(holder, item)
        }
    }

    private fun renderTitle(holder: WrapBaseViewHolder, item: RecentActivitiesEntity) {
    }

    private fun render(holder: WrapBaseViewHolder, item: RecentActivitiesEntity) {
    }
}
