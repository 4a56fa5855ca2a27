/*
 * Binds selling-point records into list rows. Title and description use the given colour, or white
 * when it is null. The icon loads through Glide, and the title and subtitle keys are resolved into
 * localized text by getTextByKey.
 */
package com.dorrefen.foreoapp.shop.gallery

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.api.NodeDetailResponseDataSellingPoint
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory

class NodeSellingRecyclerViewAdapter(
    datas: MutableList<NodeDetailResponseDataSellingPoint>,
    val commonTextColor: Int?,
) :
    BaseQuickAdapter<NodeDetailResponseDataSellingPoint, BaseViewHolder>(
        R.layout.item_product_details_cover_view_selling_point, datas) {

    override fun convert(holder: BaseViewHolder, item: NodeDetailResponseDataSellingPoint) {
        holder.setTextColor(
            R.id.tvTitle,
            commonTextColor ?: Color.WHITE,
        )
        holder.setTextColor(
            R.id.tvDesc,
            commonTextColor ?: Color.WHITE,
        )
        Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.ivImg))
        holder.setText(R.id.tvTitle, getTextByKey(item.title))
        holder.setText(R.id.tvDesc, getTextByKey(item.subtitle))
    }

    // Looks up the localized text for the key; falls back to fallbackText, then to the key itself.
    fun getTextByKey(textKey: String?, fallbackText: String? = null): String? {
        // A null or empty key returns null before the repository is queried at all.
        if (textKey.isNullOrEmpty()) return null

        // If the repository factory returns null, or the key has no text, originalText is null and
        // the chain below decides. For example, key "x" with no fallback returns "x".
        val originalText =
            AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()?.getTextOrNull(textKey)?.toString()

        return when {
            originalText != null -> originalText
            fallbackText == null -> textKey
            else -> fallbackText
        }
    }
}
