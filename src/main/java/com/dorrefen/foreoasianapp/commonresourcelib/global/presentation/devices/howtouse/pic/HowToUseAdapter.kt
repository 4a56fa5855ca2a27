/*
 * Binds each how-to-use step to a list row. Each bind loads the step image with Glide, shows a
 * step number counted from 1, and fetches the description text through the language interface
 * using the item's content key. Text and divider colours depend on whether the global
 * configuration is active. Rows use one of two layouts, registered for item types 0 and 1. An
 * optional header shifts every position by one, and both the step number and the divider rule
 * allow for that shift.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pic

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils

/**
 * hasHeader must match whether a header view is actually attached; otherwise step numbers are off
 * by one and the divider is hidden on the wrong row.
 */
class HowToUseAdapter(val hasHeader: Boolean) :
  BaseMultiItemQuickAdapter<HowToUseBean, BaseViewHolder>(null) {

  init {
    addItemType(0, R.layout.global_item_even_type_use_step)
    addItemType(1, R.layout.global_item_odd_type_use_step)

  }

  override fun convert(holder: BaseViewHolder, item: HowToUseBean) {
    Glide.with(context)
      .load(item.data.image).into(holder.getView<ImageView>(R.id.view_step_image))

    // Example: without a header, the item at adapter position 2 shows step 3; with a header, the
    // third item sits at position 3 and also shows 3.
    val stepValue = if (hasHeader) {
      holder.adapterPosition // 有 header 时它占第 0 位，步骤从 1 开始
    } else {
      holder.adapterPosition + 1
    }

    holder.setText(R.id.view_step_index,stepValue.toString())
    holder.setText(R.id.view_step_describe,
        CommonEventDisposeUtils.languageInterface?.getText(item.data.ContentValueKey))

    // The global configuration uses the textColor_314451 resource for both texts and
    // textColor_f0f2f3 for the divider; otherwise the texts are white on a bg_color_202020
    // divider.
    val indexTextColor = if (CommonLibConfig.isGlobalType()) context.getColor(R.color.textColor_314451) else {
      context.getColor(R.color.white)
    }
    val describeTextColor = if (CommonLibConfig.isGlobalType()) context.getColor(R.color.textColor_314451) else {
      context.getColor(R.color.white)
    }
    val lineColor = if (CommonLibConfig.isGlobalType()) context.getColor(R.color.textColor_f0f2f3) else {
      context.getColor(R.color.bg_color_202020)
    }
    holder.setTextColor(R.id.view_step_index, indexTextColor)
    holder.setTextColor(R.id.view_step_describe, describeTextColor)
    holder.setBackgroundColor(R.id.view_line, lineColor)

    // The divider is hidden on the last row. For example, with 4 items it is hidden at position 3,
    // or at position 4 below a header.
    holder.setVisible(R.id.view_line, holder.layoutPosition != (data.size - 1 + if (hasHeader) 1 else 0))
  }

}
