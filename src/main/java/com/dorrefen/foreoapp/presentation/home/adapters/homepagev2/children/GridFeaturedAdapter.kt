/*
 * Binds grid featured items, each an image, an underlined text line and a label. The text and
 * label are colored from the item's class_style string. GridFeaturedMultiTypeDelegate, registered
 * in init, picks each position's view type, and convert fills the same views for either type.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.children

import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.resources.HomePageChildren
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

class GridFeaturedAdapter(
    list: MutableList<HomePageChildren>,
) :
    BaseDelegateMultiAdapter<HomePageChildren, BaseViewHolder>(list) {

    init {
        // This runs at construction, before any item is bound. The delegate is what maps each
        // position to a view type and its layout.
        setMultiTypeDelegate(GridFeaturedMultiTypeDelegate())
    }

    override fun convert(holder: BaseViewHolder, item: HomePageChildren) {
        Glide.with(holder.itemView.context)
            .load(item?.image)
            .placeholder(R.drawable.shape_homepage_default_bg)
            .error(R.drawable.shape_homepage_default_bg)
            .into(holder.getView<ImageView>(R.id.ivImage))

        holder.getView<TextView>(R.id.tvText).apply {
            // OR-ing adds the underline flag and keeps the paint's other flags. Repeating it on a
            // recycled view changes nothing.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
            text = item?.text
            // Visibility is set on every bind from whether the text is null or empty, so a
            // recycled row does not keep the previous item's state.
            setVisible(item?.text.isNullOrEmpty().not())
            setTextColor(getTextColor(item?.class_style?.css_class))
        }

        holder.getView<TextView>(R.id.tvLabel).apply {
            text = item?.label?.toString()
            setVisible(item?.label?.toString().isNullOrEmpty().not())
            setTextColor(getTextColor(item?.class_style?.css_class))
        }
    }

    /**
     * The class string is split on single spaces and matched by whole token. For example, "card
     * white-text" gives #FFFFFF, while "white-textual", an empty string or null gives #313F49.
     */
    private fun getTextColor(classStyleAttribute: String?): Int {
        val classCards = classStyleAttribute?.split(" ")


        val isWhiteText = classCards?.contains("white-text") == true
        var textColor = "#313F49"
        if (isWhiteText) {
            textColor = "#FFFFFF"
        }

        return Color.parseColor(textColor)
    }

}
