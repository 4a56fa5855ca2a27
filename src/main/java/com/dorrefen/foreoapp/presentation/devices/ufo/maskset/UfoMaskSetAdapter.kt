/*
 * Binds SelectUfoTreatmentsItem rows into two layouts: view type 1 shows a mask card with a title,
 * a cover image and a sheet-mask label, and every other type shows a single text row. The card's
 * cover is looked up in the supplied map by the item's key, using the second value of the pair.
 * Every mask card is forced to the fixed width passed in.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.devices.ufo.treatments.SelectUfoTreatmentsItem

class UfoMaskSetAdapter(
    private val mutableMap: MutableMap<String, Pair<String, String>>,
    private val itemWidth: Int
) : BaseMultiItemQuickAdapter<SelectUfoTreatmentsItem, BaseViewHolder>(null) {

    init {
        addItemType(1, R.layout.item_ufo_mask_set)
        addItemType(0, R.layout.item_ufo_text)
    }

    override fun convert(holder: BaseViewHolder, item: SelectUfoTreatmentsItem) {
        // Type 1 is the mask card; type 0 and any other type fall to the text branch.
        when (holder.itemViewType) {
            1 -> {
                val layoutParams = holder.itemView.layoutParams.apply {
                    // Layout params are reassigned only when the width differs, so a recycled card
                    // that already has itemWidth does not ask for another layout.
                    if (this.width != itemWidth) {
                        this.width = itemWidth
                        holder.itemView.layoutParams = this
                    }
                }
                holder.setText(R.id.view_mask_name, item.ufoTreatmentsItem?.title)
                val cover =
                    this.mutableMap.get(item.ufoTreatmentsItem?.key)?.second ?: ""
                Glide.with(holder.itemView.context).load(cover)
                    .into(holder.getView<ImageView>(R.id.view_mask_cover))
                // The label is hidden when the item or its flag is null.
                holder.setVisible(
                    R.id.view_sheet_mask_label,
                    item.ufoTreatmentsItem?.isSheetMask ?: false
                )
            }
            else -> {
                holder.setText(R.id.view_mask_list_describe, item.resIdText)
            }
        }
    }

}
