/*
 * Binds technical entries into rows that use a left-image or right-image layout, chosen by item
 * type. Each row shows an image, a localized subtitle and only the first localized description
 * key.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R

class TechnicalAdapter(list: List<TechnicalEntity>? = null) :
    BaseMultiItemQuickAdapter<TechnicalEntity, BaseViewHolder>(list?.toMutableList()) {

    init {
        // Maps type 1 to the left-image layout and type 2 to the right-image layout; both layouts
        // need the efficacyImage, efficacyName and efficacyDesc views.
        addItemType(1, R.layout.efficacy_introduction_left_image)
        addItemType(2, R.layout.efficacy_introduction_right_image)
    }
    override fun convert(holder: BaseViewHolder, item: TechnicalEntity) {
        // When content is null, every key below is null, so the image load and both texts receive
        // null.
        Glide.with(context).load(item.content?.technical_image)
            .into(holder.getView<ImageView>(R.id.efficacyImage))
        holder.setText(R.id.efficacyName, getTextByKey(item.content?.technical_subtitle_key))
        holder.setText(
            R.id.efficacyDesc,
            getTextByKey(item.content?.technical_subdesc_key?.firstOrNull())
        )
    }

    // Resolves a localized text for the given resource key
    private fun getTextByKey(textKey: String? = null, defaultText: String? = null): String? {
        return AppResourcePhilologyUtils.getTextByKey(textKey, defaultText)
    }
}
