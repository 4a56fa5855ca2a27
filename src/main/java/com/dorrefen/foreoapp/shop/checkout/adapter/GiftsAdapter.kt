/*
 * Renders the checkout's gift choices, one row per CartItem.Gift, with image, struck-through
 * original price and an add toggle. The isRadio flag, set through setList(isRadio, list), decides
 * whether the toggle works as a single-choice radio or a multi-choice checkbox, both for the click
 * logic and for the drawable shown. Every tap is passed to the presenter: adding, replacing or
 * removing a cart item, or opening product details. Row width, label visibility and vertical
 * padding depend on how many gifts the list holds and on totalGroupSize.
 */
package com.dorrefen.foreoapp.shop.checkout.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumber
import com.dorrefen.foreoapp.shop.checkout.CheckoutContract
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoapp.shop.load
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoapp.shop.utils.getScreenWidth

internal class GiftsAdapter(
    private val totalGroupSize: Int = 0,
    private val presenter: CheckoutContract.Presenter
) :
    BaseQuickAdapter<CartItem.Gift, BaseViewHolder>(
        R.layout.adapter_layout_choose_your_gifts
    ) {
    /**
     * Read when a row is bound and again when its toggle is tapped, so rows bound before a mode
     * change keep the old drawable until they are rebound.
     */
    private var isRadio: Boolean = false
    /**
     * Sets the mode before handing over the list, so the rows rebound by the base setList already
     * see the new mode.
     */
    fun setList(isRadio: Boolean, list: List<CartItem.Gift>) {
        this.isRadio = isRadio
        this.setList(list)
    }


    override fun convert(holder: BaseViewHolder, item: CartItem.Gift) {
        val position = holder.layoutPosition
        val itemCount = data.size
        val splitView = holder.itemView.findViewById<View>(R.id.gifts_split_view)
        // The divider shows under every row but the last, and never with a single gift; with 3
        // gifts, positions 0 and 1 show it and 2 hides it.
        splitView.visibility = if (itemCount != 1 && position != itemCount - 1) View.VISIBLE else View.GONE

        // bind hides the label and title first, so the single-gift branch below must run after it
        // to show them again on recycled views.
        bind(holder.itemView, item)
        when (itemCount) {
            1 -> {
                setItemViewWidth(holder.itemView, true);
                holder.itemView.findViewById<AppCompatTextView>(R.id.gifts_label_textview).apply {
                    visibility = View.VISIBLE;
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.gifts_title_textview).apply {
                    visibility = View.VISIBLE;
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.gifts_label_textview)
                    ?.text = item.variantTitle
            }

            2 -> {
                setItemViewWidth(holder.itemView, true)
            }

            else -> {
                // Three or more gifts share the screen in half-width rows; if the screen is 1080
                // px and 76 dp comes to 228 px, each row is (1080 - 228) / 2 = 426 px wide.
                setItemViewWidth(holder.itemView, false)
            }
        }
        // Only a lone group holding a lone gift gets 16 dp of vertical padding; every other case
        // gets 9 dp.
        adjustLayout(
            holder.itemView,
            if (totalGroupSize == 1 && itemCount == 1) 16 else 9
        )
    }


    private fun bind(itemView: View, item: CartItem.Gift) {
        // hide label
        itemView.findViewById<AppCompatTextView>(R.id.gifts_label_textview).apply {
            visibility = View.GONE;
        }
        itemView.findViewById<AppCompatTextView>(R.id.gifts_title_textview).apply {
            visibility = View.GONE;
        }
        Glide
            .with(itemView)
            .load(item.imageUrl, placeholderDrawable = R.drawable.image_myapp_placeholder)
            .into(
                itemView.findViewById<AppCompatImageView>(R.id.gifts_photo_imageview)
            )
        itemView.findViewById<AppCompatTextView>(R.id.gifts_original_price_textview).apply {
            val displayablePrice = item.price
            // Only a real price value is shown, struck through as the original price; any other
            // DisplayableNumber hides the view.
            if (displayablePrice is DisplayableNumber.Value) {
                visibility = View.VISIBLE
                text = displayablePrice.display
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                visibility = View.GONE
            }
        }
        // Tapping the row body opens product details, separate from the add toggle handled in
        // renderAdd.
        itemView.findViewById<ConstraintLayout>(R.id.gifts_layout).setSafeOnClickListener {
            navigateToProductDetailsActivity(item)
        }
        renderAdd(itemView, item)
    }

    private fun renderAdd(itemView: View, item: CartItem.Gift) {
        itemView.findViewById<AppCompatImageButton>(R.id.gifts_add).setSafeOnClickListener {
            // In radio mode, tapping the gift already added does nothing, so a radio choice can
            // only be swapped, not cleared.
            if (isRadio) {
                if (!item.isGiftAdded) {
                    reportAddGift(item)
                    // The currently added gift, if any, is swapped out in one replaceGift call
                    // instead of a remove followed by an add.
                    val addedGift = data.firstOrNull { it.isGiftAdded }
                    if (addedGift != null) {
                        presenter.replaceGift(
                            addedGift.itemId,
                            item.variantId,
                            item.quantity
                        )
                    } else {
                        presenter.addToCart(item.variantId, item.quantity, true)
                    }
                }
            } else {
                // In checkbox mode each tap flips the gift between removed and added.
                if (item.isGiftAdded) {
                    presenter.removeFromCart(item.itemId)
                } else {
                    reportAddGift(item)
                    presenter.addToCart(item.variantId, item.quantity, true)
                }
            }
        }
        // The theme attribute picked by the mode gives the drawable resource.
        val drawable = ContextCompat.getDrawable(
            context,
            context.getThemeAttrDrawable(if (isRadio) R.attr.shopRadioDrawableResId else R.attr.shopCheckboxDrawableResId)
        )
        itemView.findViewById<AppCompatImageButton>(R.id.gifts_add)
            .setImageDrawable(drawable)
        // Selection mirrors isGiftAdded, so the toggle shows as checked only for gifts already in
        // the cart.
        itemView.findViewById<AppCompatImageButton>(R.id.gifts_add).isSelected =
            item.isGiftAdded
    }

    /**
     * Logged only on adds and replacements, never on removals; the bundle value joins productId
     * and variantId with a hyphen.
     */
    private fun reportAddGift(item: CartItem.Gift) {
        FbAnalyzeUtils.logEvent(
            "shop_checkout_gift_add",
            bundleOf("productID_skuID" to "${item.productId}-${item.variantId}")
        )
    }

    private fun setItemViewWidth(itemView: View, isMatchWidth: Boolean){
        // Only the width changes; if the view has no layout params, null is assigned back.
        itemView.layoutParams = itemView.layoutParams?.let {
            it.height = it.height
            it.width = if(isMatchWidth){
                ViewGroup.LayoutParams.MATCH_PARENT
            }else{
                (itemView.context.getScreenWidth() - itemView.context.dip2px(76)) / 2
            }
            it
        }
    }

    private fun adjustLayout(itemView: View, padding: Int) {
        // Padding is vertical only; the horizontal sides are always zero.
        itemView.findViewById<ConstraintLayout>(R.id.gifts_layout).setPadding(
            0,
            itemView.context.dip2px(padding),
            0,
            itemView.context.dip2px(padding)
        )
    }


    private fun navigateToProductDetailsActivity(product: CartItem.Gift) {
        val bundleVariationsRefOptions = product.bundleVariationsRefOptions
        presenter.navigateToProductDetailsActivity(
            if (product.isBundleType) "product_bundle" else "product",
            product.productId,
            product.variantId,
            bundleVariationsRefOptions
        )
    }
}
