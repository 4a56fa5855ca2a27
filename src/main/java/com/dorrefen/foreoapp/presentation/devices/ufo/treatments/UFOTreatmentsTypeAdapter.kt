/*
 * Binds each selectable treatment entry to a list cell. Every cell is forced to the width given at
 * construction, and its height wraps its content. The selection marker and the sheet-mask label
 * are shown or hidden for each item. The icon comes from mutableMap, looked up by treatment key,
 * using the second value of the Pair.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatments

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.devices.ufo.custommode.CustomModeViewModel
import kotlin.Pair

class UFOTreatmentsTypeAdapter(private val itemWidthSize: Int,private val mutableMap: MutableMap<String, Pair<String, String>>) :
  BaseQuickAdapter<SelectUfoTreatmentsItem, BaseViewHolder>(R.layout.item_treatments_type) {

  override fun convert(holder: BaseViewHolder, item: SelectUfoTreatmentsItem) {
    val layoutParams = holder.itemView.layoutParams
    layoutParams.width = itemWidthSize
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    holder.setVisible(R.id.view_select, item.select)
    val ufoTreatmentsItem = item.ufoTreatmentsItem
    // Custom mode uses a bundled icon; other treatments load the image URL from the map
    if (ufoTreatmentsItem?.key == CustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY){
      Glide.with(holder.itemView.context).load(R.drawable.icon_custom_model)
        .into(holder.getView<ImageView>(R.id.view_treatments_type))
    }else{
      // A null item, a null key or a missing map entry all fall back to an empty string, which is
      // still passed to Glide.
      val type = mutableMap[ufoTreatmentsItem?.key]?.second ?: ""
      Glide.with(holder.itemView.context).load(type)
        .into(holder.getView<ImageView>(R.id.view_treatments_type))
    }

    // The label is shown only when isSheetMask is exactly true, so a null item or a null flag
    // hides it.
    holder.setVisible(R.id.view_sheet_mask_label, ufoTreatmentsItem?.isSheetMask == true)
  }
}
