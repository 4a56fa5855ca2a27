/*
 * Renders the checkout steps list, where each ShippingAddress carries a CheckoutItemState that
 * decides how its row looks and whether it reacts to taps. convert first clears the recycled row's
 * click listener and icon tint, then branches on the state. Uncheck shows only the icon,
 * connecting line and title; Checking adds the name or tip text and the right arrow; Checked shows
 * the name with a flattened address and forces theme colors. Tapping a Checking or Checked row
 * passes its item to the onItemClick callback.
 */
package com.dorrefen.foreoapp.shop.checkout.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.checkout.viewmodel.CheckoutItemState
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.google.android.material.color.MaterialColors

class CheckoutAdapter(val onItemClick: (state: ShippingAddress) -> Unit) : BaseQuickAdapter<ShippingAddress, BaseViewHolder>(R.layout.item_checkout_list) {

    override fun convert(holder: BaseViewHolder, item: ShippingAddress) {
        // With fewer than two items in the adapter's data, no row is bound at all, so its views
        // keep their layout defaults or the values from an earlier binding.
        if (data.size < 2) return
        val title = holder.getView<TextView>(R.id.tv_title_check_out_item)
        val nameOrTips = holder.getView<TextView>(R.id.tv_name_or_tips)
        val address = holder.getView<TextView>(R.id.tv_address_check_out_item)
        val ivState = holder.getView<ImageView>(R.id.ic_state)
        val line = holder.getView<View>(R.id.view_line_address)
        val iv_right = holder.getView<ImageView>(R.id.iv_right)
        // This is cleared first so that a recycled row that was Checking or Checked does not stay
        // clickable when it is rebound as Uncheck or with a null state.
        holder.itemView.setOnClickListener(null)
        // Only the Checked branch tints the icon, so the tint is removed here to keep it from
        // carrying over to other states.
        ImageViewCompat.setImageTintList(ivState, null)
        when(val state = item.state) {
            is CheckoutItemState.Uncheck -> {
                ivState.setImageResource(state.iconValue.iconImgRes)
                // The line color is optional, and when it is null the line keeps the color already
                // on the view.
                if (state.iconValue.lineColor != null) {
                    line.setBackgroundColor(state.iconValue.lineColor)
                }
                line.setVisible(state.iconValue.isShowLine)
                title.text = state.titleValue.title

                if (state.titleValue.titleColor != null) {
                    title.setTextColor(state.titleValue.titleColor)
                }
                // Uncheck rows show only the icon, line and title.
                nameOrTips.setVisible(false)
                address.setVisible(false)
                iv_right.setVisible(false)
            }
            is CheckoutItemState.Checking -> {
                holder.itemView.setSafeOnClickListener {
                    onItemClick.invoke(item)
                }
                ivState.setImageResource(state.iconValue.iconImgRes)
                if (state.iconValue.lineColor != null) {
                    line.setBackgroundColor(state.iconValue.lineColor)
                }
                line.setVisible(state.iconValue.isShowLine)
                title.text = state.titleValue.title
                if (state.titleValue.titleColor != null) {
                    title.setTextColor(state.titleValue.titleColor)
                }
                nameOrTips.visibility = View.VISIBLE
                nameOrTips.text = state.nameValue.name
                if (state.nameValue.nameColor != null) {
                    nameOrTips.setTextColor(state.nameValue.nameColor!!)
                }
                // Checking shows the name or tip text in place of the address.
                address.visibility = View.GONE
                iv_right.setVisible(true)
            }
            is CheckoutItemState.Checked -> {
                holder.itemView.setSafeOnClickListener {
                    onItemClick.invoke(item)
                }
                ivState.setImageResource(state.iconValue.iconImgRes)
                if (state.iconValue.lineColor != null) {
                    line.setBackgroundColor(state.iconValue.lineColor)
                }
                line.setVisible(state.iconValue.isShowLine)
                title.text = state.titleValue.title
                if (state.titleValue.titleColor != null) {
                    title.setTextColor(state.titleValue.titleColor)
                }
                // For example, the name "Ann Lee" and the address "1 Main St,Apt 2\nParis" become
                // "Ann Lee, 1 Main St, Apt 2, Paris", because each comma gets a space and each
                // line break turns into ", ".
                val name = state.nameValue.name
                val addressValue = state.address.replace(",", ", ")
                nameOrTips.visibility = View.GONE
                address.visibility = View.VISIBLE
                // This replaces any titleColor applied just above with the value of the theme
                // attribute.
                title.setTextColor(
                    MaterialColors.getColor(
                        holder.itemView,
                        R.attr.checkoutAddressTitleColor
                    )
                )
                // Checked is the only state whose icon is tinted, using the theme's
                // checkoutSecureColor attribute.
                ImageViewCompat.setImageTintList(
                    ivState,
                    ColorStateList.valueOf(MaterialColors.getColor(holder.itemView, R.attr.checkoutSecureColor))
                )
                // This fixed color resource overrides the state's lineColor set above.
                line.setBackgroundColor(context.getColor(R.color.color_009966))
                address.text = "$name, ${addressValue.replace("\n", ", ")}"
                iv_right.setVisible(true)
            }
            null -> {}
        }
    }
}
