/*
 * Binds each Pattern to a list row with its localized title and description, an icon loaded by
 * Glide and a selected state on the row root. Assigning selectPatternId rebinds every row, so only
 * rows whose pattern_id matches it appear selected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.dialog

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils

class MotorPatternSelectListAdapter :
	BaseQuickAdapter<Pattern, BaseViewHolder>(R.layout.layout_pattern_select_list_item) {

	/**
	 * This starts at 0, so a row with pattern_id 0 shows as selected before any assignment.
	 */
	var selectPatternId: Int? = 0
		set(value) {
			field = value
			notifyDataSetChanged()
		}

	override fun convert(holder: BaseViewHolder, item: Pattern) {
		// A missing title or description falls back to an empty key, and with no languageInterface
		// the text is null.
		val tv_title = CommonEventDisposeUtils.languageInterface?.getText(item.pattern_title ?: "")
		val tv_desc = CommonEventDisposeUtils.languageInterface?.getText(item.pattern_desc ?: "")
		holder.setText(R.id.tv_title, tv_title)
		holder.setText(R.id.tv_desc, tv_desc)
		Glide.with(holder.itemView).load(item.pattern_icon).into(holder.getView<ImageView>(R.id.iv_pattern))
		holder.getView<ConstraintLayout>(R.id.cl_root).isSelected = selectPatternId == item.pattern_id
	}
}
