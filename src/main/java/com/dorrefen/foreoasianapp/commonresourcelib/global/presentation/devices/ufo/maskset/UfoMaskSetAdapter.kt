/*
 * Binds SelectUfoTreatmentsItem rows into two layouts. Mask cards are sized to itemWidth and show
 * a title, a cover image and a sheet-mask label, and text rows show a description. mutableMap maps
 * a treatment key to a pair whose second value is used as the cover image URL.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.SelectUfoTreatmentsItem

class UfoMaskSetAdapter(
    private val mutableMap: Map<String, Pair<String, String>>,
    private val itemWidth: Int
): BaseMultiItemQuickAdapter<SelectUfoTreatmentsItem, BaseViewHolder>(null) {

    init {
        // 1: mask item, 0: text item
        addItemType(1, R.layout.global_item_ufo_mask_set)
        addItemType(0, R.layout.global_item_ufo_text)
    }

    override fun convert(holder: BaseViewHolder, item: SelectUfoTreatmentsItem) {
        when (holder.itemViewType) {
            1 -> {
                val item_gameCell = holder.itemView
                val params: ViewGroup.LayoutParams = item_gameCell.layoutParams
                // Layout params are written back only when the width differs, so recycled views
                // that are already at itemWidth skip a relayout.
                val realPar = if (params.width != itemWidth) params else null
                realPar?.let {
                    it.width = itemWidth
                    item_gameCell.layoutParams = it
                }

                holder.setText(R.id.view_mask_name, item.ufoTreatmentsItem?.title)

                val key = item.ufoTreatmentsItem?.key
                // A null key or a missing map entry gives an empty URL, which is still passed to
                // Glide.
                val url = mutableMap[key]?.second ?: ""

                Glide.with(holder.itemView.context)
                    .load(url)
                    .into(holder.getView<ImageView>(R.id.view_mask_cover))

                // The label shows only when isSheetMask is true, and a null item or flag counts as
                // false.
                holder.setVisible(R.id.view_sheet_mask_label, item.ufoTreatmentsItem?.isSheetMask == true)
            }

            else -> {
                holder.setText(R.id.view_mask_list_describe, item.resIdText)
            }
        }
    }
}
