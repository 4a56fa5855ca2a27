/*
 * Binds each product line inside an order row: the image with a themed placeholder, a title or
 * gift label, a variation line, the quantity, and the subscription plan text with its welcome box.
 * Row taps call the optional onItemClick. MyOrderAdapter passes a callback that reports the
 * enclosing order.
 */
package com.dorrefen.foreoapp.shop.order.list

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ProductItem
import com.dorrefen.common.model.isSubscription
import com.dorrefen.common.model.shop.toWelconmeBox
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoapp.shop.order.weight.ShopGiftWelcomeBoxLayout
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class MyOrderProductAdapter(productList: MutableList<ProductItem>?, val onItemClick: ((ProductItem) -> Unit)? = null) :
    BaseQuickAdapter<ProductItem, BaseViewHolder>(R.layout.item_product_order, productList) {
    override fun convert(holder: BaseViewHolder, item: ProductItem) {

        // The image loads through the adapter's context, using the drawable from the theme
        // attribute shopProductListImagePlaceHolder while loading.
        Glide.with(context)
            .load(item.productImageUrl)
            .placeholder(context.getThemeAttrDrawable(R.attr.shopProductListImagePlaceHolder))
            .into(holder.getView<ImageView>(R.id.productImageOrder))


        with(holder) {
            // The gift label is used only when gwp is exactly true; null or false shows
            // productTitle.
            setText(
                R.id.productTitle, if (item.gwp == true) {
                    context.getString(R.string.cart_screen_dorrefen_gift)
                } else {
                    item.productTitle
                }
            )

          // For itemType "Product" in any case, the variation is the attributes joined by commas,
          // so ["Red", "Large"] gives "Red,Large". Null or empty attributes fall back to
          // productVariantTitle, and every other item type uses productVariantTitle directly.
          val productVariation = if ("Product".equals(item.itemType, ignoreCase = true)) {
                item.attributes?.joinToString(",").let {
                    if (it.isNullOrEmpty()) {
                        item.productVariantTitle
                    }else{
                        it
                    }
                }

            }else{
                item.productVariantTitle
            }

            setText(R.id.productVariation, productVariation)
            // Quantity 2 is shown as "x2"; when quantity is null, this text is not set.
            item.quantity?.let { setText(R.id.tv_number_product, "x$it") }
        }


        holder.itemView.setSafeOnClickListener {
            onItemClick?.invoke(item)
        }
        // The selected plan is the first entry in subscription_plans whose id equals
        // selected_subscription_plan. It is null when the list is null or nothing matches.
        val selectedSubscriptionPlan =
            item.subscription_plans?.firstOrNull { it.id == item.selected_subscription_plan }
        // Runs only if the layout contains this view. The line shows only when the item is a
        // subscription and a plan was found, with the text formatted as "title | subtitle".
        holder.getViewOrNull<AppCompatTextView>(R.id.productSubscriptionDaysView)?.apply {
            visibility = if (item.isSubscription() && selectedSubscriptionPlan != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = "%s | %s".format(selectedSubscriptionPlan?.title, selectedSubscriptionPlan?.subtitle)
        }
        // The welcome box's visibility depends only on isSubscription, while its content comes
        // from the selected plan through toWelconmeBox, even when that plan is null.
        holder.getViewOrNull<ShopGiftWelcomeBoxLayout>(R.id.giftWelcomeBoxLayout)?.apply {
            visibility = if (item.isSubscription()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            subscriptionWelcomeBox = selectedSubscriptionPlan.toWelconmeBox
        }
    }
}
