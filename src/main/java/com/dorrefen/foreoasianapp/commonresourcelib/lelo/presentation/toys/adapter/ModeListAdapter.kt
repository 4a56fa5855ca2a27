/*
 * Shows mode entries as rows holding an index and a name, with the whole row registered for child
 * clicks. Both texts are white for the selected item and grey for all others.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.model.ModeItem

class ModeListAdapter(list: MutableList<ModeItem>?) :
    BaseQuickAdapter<ModeItem, BaseViewHolder>(
        R.layout.item_mode_list,
        data = list
    ) {

    init {
        addChildClickViewIds(
            R.id.mode_item
        )
    }

    override fun convert(holder: BaseViewHolder, item: ModeItem) {
        holder.setText(R.id.tv_mode_index, item.index)
        holder.setText(R.id.tv_mode_name, item.mode)
        // Both branches set the colours because recycled holders keep the last colours applied. If
        // only the selected case were set, white text could appear on unselected rows.
        if (item.isSelected) {
            holder.setTextColor(R.id.tv_mode_index, context.getColor(R.color.white))
            holder.setTextColor(R.id.tv_mode_name, context.getColor(R.color.white))
        } else {
            holder.setTextColor(R.id.tv_mode_index, context.getColor(R.color.gray_444444))
            holder.setTextColor(R.id.tv_mode_name, context.getColor(R.color.gray_444444))
        }
    }
}
