/*
 * RecyclerView adapter that binds each Pattern row with its translated title and description and
 * its icon loaded through Glide. It marks as selected the row whose pattern_id equals
 * selectPatternId. Setting selectPatternId rebinds every row, so the highlight moves at once.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.dialog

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
     * Starts at 0, so until it is set, a pattern whose pattern_id is 0 is shown as selected.
     */
    var selectPatternId: Int? = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: Pattern) {
        // Null keys are looked up as empty strings; when languageInterface is null, both texts are
        // null.
        val patternTitle = CommonEventDisposeUtils.languageInterface?.getText(item.pattern_title ?: "")
        val patternContent = CommonEventDisposeUtils.languageInterface?.getText(item.pattern_desc ?: "")
        holder.setText(R.id.tv_title, patternTitle)
        holder.setText(R.id.tv_desc, patternContent)
        Glide.with(holder.itemView)
            .load(item.pattern_icon)
            .into(holder.getView<ImageView>(R.id.iv_pattern))

        // The selected state is reset on every bind, so recycled rows do not keep a highlight from
        // an earlier item.
        holder.getView<ConstraintLayout>(R.id.cl_root).isSelected = selectPatternId == item.pattern_id
    }
}
