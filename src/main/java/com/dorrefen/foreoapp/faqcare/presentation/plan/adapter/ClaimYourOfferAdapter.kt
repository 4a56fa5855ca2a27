/*
 * Binds offer options into a single-choice list. Each row shows the offer's title, heading, image
 * and HTML description, gets a dashed divider tinted for the dark or light theme, and copies the
 * item's isSelected flag onto the check icon and the card. Tapping a row that is not selected
 * clears the flag on the item that getSelectedOption finds, sets the flag on the tapped item and
 * rebinds every row. It then reports the position and item to the optional listener, and it does
 * this even when the row was already selected. The selection is stored on the option objects
 * themselves, not in the adapter.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.graphics.drawable.GradientDrawable
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.fromHtmlSafe
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px

/**
 * toMutableList copies the caller's list, so later additions to or removals from that list do not
 * reach the adapter. The option objects are shared, though, and their isSelected flags are changed
 * in place.
 */
class ClaimYourOfferAdapter(
    val isDark: Boolean = false,
    offerList: List<SubscriptionOffersOption>?,
    private val onItemClickListener: ((position: Int, item: SubscriptionOffersOption) -> Unit)? = null,
) :
    BaseQuickAdapter<SubscriptionOffersOption, BaseViewHolder>(
        R.layout.claim_your_offer_adapter,
        offerList?.toMutableList(),
    ) {

    override fun convert(holder: BaseViewHolder, item: SubscriptionOffersOption) {
        val offer = item.option
        val ivCheck = holder.getView<ImageView>(R.id.checkImage)
        val cvOfferOption = holder.getView<View>(R.id.offerOption)
        val ivOfferProduct = holder.getView<ImageView>(R.id.productImage)
        val ivDashedBorder = holder.getView<ImageView>(R.id.divider)
        val tvOfferDescription = holder.getView<TextView>(R.id.productDescription)
        holder.setText(R.id.couponTitle, offer.title)
        holder.setText(R.id.productName, offer.heading)
        Glide.with(context).load(offer.image?.url).into(ivOfferProduct)
        tvOfferDescription.text = fromHtmlSafe(offer.description)
        // Only a GradientDrawable background supports setStroke. For any other background type,
        // backgroundDrawable is null and the divider is left as it is.
        val targetDrawable = ivDashedBorder.background
        val backgroundDrawable = if (targetDrawable is GradientDrawable) {
            targetDrawable
        } else {
            null
        }
        if (isDark) {
            // Both branches draw a 1dp stroke with 6dp dashes and 3dp gaps; only the colour
            // depends on isDark.
            backgroundDrawable?.setStroke(
                dip2px(context, 1),
                context.getColor(R.color.color_444444),
                dip2px(context, 6).toFloat(),
                dip2px(context, 3).toFloat(),
            )
        } else {
            backgroundDrawable?.setStroke(
                dip2px(context, 1),
                context.getColor(R.color.color_e8e8e8),
                dip2px(context, 6).toFloat(),
                dip2px(context, 3).toFloat(),
            )
        }
        ivCheck.isSelected = item.isSelected
        cvOfferOption.isSelected = item.isSelected
        // The listener is set again on every bind, which replaces the one from the view's previous
        // item. The position is read from layoutPosition when the click happens, not when the row
        // is bound.
        holder.itemView.setOnClickListener {
            if (!item.isSelected) {
                getSelectedOption()?.isSelected = false
                item.isSelected = true
                // Rebinding all rows is what makes the previously selected row lose its checked
                // state.
                notifyDataSetChanged()
            }
            onItemClickListener?.invoke(holder.layoutPosition, item)
        }
    }

    /**
     * Returns the first item whose isSelected flag is set, or null when no item is selected.
     */
    fun getSelectedOption(): SubscriptionOffersOption? {
        return data.find {
            it.isSelected
        }
    }
}
