/*
 * Fills rows of a quick list adapter from PatternDialogBean items. Title and description keys are
 * turned into text through CommonEventDisposeUtils.languageInterface, and the icon is loaded by
 * Glide from patternIcon. A row is marked selected when its patternId equals selectPatternId, and
 * assigning selectPatternId redraws every row.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.PatternDialogBean
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils

/**
 * 模式 list，标题与描述经 languageInterface 翻译，图标由 Glide 加载
 */
class PatternSelectListRvAdapter2 :
    BaseQuickAdapter<PatternDialogBean, BaseViewHolder>(R.layout.layout_pattern_select_list_item) {
    /**
     * Starts at 0, so a row with patternId 0 shows as selected until another value is assigned.
     */
    var selectPatternId: Int? = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: PatternDialogBean) {
        // If the key or languageInterface is null, the text is null and goes to setText as is.
        val title = item.patternTitle?.let { CommonEventDisposeUtils.languageInterface?.getText(it) }
        val desc = item.patternDesc?.let { CommonEventDisposeUtils.languageInterface?.getText(it) }
        holder.setText(R.id.tv_title, title)
        holder.setText(R.id.tv_desc, desc)
        Glide.with(holder.itemView).load(item.patternIcon).into(holder.getView<ImageView>(R.id.iv_pattern))
        // Because every row is rebound after each assignment, rows that no longer match lose their
        // mark.
        holder.getView<ConstraintLayout>(R.id.cl_root).isSelected = selectPatternId == item.patternId
    }
}
