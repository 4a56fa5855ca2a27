/*
 * Binds treatment items to list cells of the width the caller gives and wrap-content height. Each
 * cell shows a selection marker, a sheet-mask label and a type image loaded with Glide. The
 * custom-mode key loads a bundled drawable, and every other key looks up its image URL in
 * mutableMap.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeViewModel

/**
 * [mutableMap] is keyed by treatment key; the pair's second value is the image URL.
 */
class UFOTreatmentsTypeAdapter(
    private val itemWidthSize: Int,
    private val mutableMap: Map<String, Pair<String, String>>
) :
    BaseQuickAdapter<SelectUfoTreatmentsItem, BaseViewHolder>(
        layoutResId = R.layout.global_item_treatments_type,
        data = null
    ) {
    override fun convert(holder: BaseViewHolder, item: SelectUfoTreatmentsItem) {
        holder.itemView.layoutParams.apply {
            width = itemWidthSize
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        holder.setVisible(R.id.view_select, item.select)
        val treatmentsItem = item.ufoTreatmentsItem
        // The custom-mode item is matched by key before any map lookup, so it needs no entry in
        // mutableMap.
        if (treatmentsItem?.key == GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY) {
            Glide.with(holder.itemView.context).load(R.drawable.icon_custom_model)
                .into(holder.getView<ImageView>(R.id.view_treatments_type))
        } else {
            val pair = mutableMap[treatmentsItem?.key]
            // A null item or an unknown key gives an empty URL, and that empty URL is still passed
            // to Glide.
            val imageUrl = pair?.second ?: ""
            Glide.with(holder.itemView.context).load(imageUrl)
                .into(holder.getView<ImageView>(R.id.view_treatments_type))
        }
        // A null item hides the label.
        holder.setVisible(R.id.view_sheet_mask_label, treatmentsItem?.isSheetMask ?: false)
    }

}
