/*
 * Drives a RecyclerView of shop products, each wrapped in a CouponProduct that carries a
 * precomputed price display state and coupon eligibility, and renders each row's image, subtitle,
 * variant picker, buy button and price block. setData and notifyChanged build the wrapped list and
 * pass it through submitList, which diffs by product id. A variant pick inside a row swaps just
 * that element through replace. The coupon and its claimed flag are read live from
 * AppResourceCouponHelper on every access, so callers must call notifyChanged after the claim
 * state changes for rows to re-render. Each ViewHolder keeps a bind counter so that posted layout
 * work and animation end actions from an earlier bind are dropped once the holder is reused.
 */
package com.dorrefen.foreoapp.shop.product.list

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.animation.doOnEnd
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.model.productcoupon.isInvalidDiscountRate
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.fromHtmlSafe
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.shopThemeResid
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoapp.shop.load
import com.dorrefen.foreoapp.shop.product.filter.canUseCoupon
import com.dorrefen.foreoapp.shop.product.list.view.PriceDisplayState
import com.dorrefen.foreoapp.shop.product.list.view.PriceStyleAttr
import com.dorrefen.foreoapp.shop.product.list.view.PriceWidget
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.CouponProduct
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.model.getCouponPrice
import com.dorrefen.foreoapp.shop.product.model.hasDiscounted
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuButtonGroup
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuColotButtonAttr
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuImageButtonAttr
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuTextButtonAttr
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuValue
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

/**
 * Row taps, and the "choose" style buy buttons, go to listener with scene transition options for
 * the product image; other buy button taps go to bnyListener. source, collectionID and tabOrder
 * are used only to fill analytics bundles. data is the backing list and is mutated in place by
 * submitList and replace.
 */
class CouponProductAdapter(
    val source: String?,
    val collectionID: String?,
    private val data: MutableList<CouponProduct> = mutableListOf(),
    private var shopTheme: ThemeStyle? = null,
    private val tabOrder: Int = 0,
    private var listener: (Product, ActivityOptionsCompat) -> Unit,
    private var bnyListener: (Product) -> Unit,
) : RecyclerView.Adapter<CouponProductAdapter.ViewHolder>() {

    /**
     * Parsed color for the bundle tag background; null makes rows fall back to the color resource
     * color_e51927.
     */
    private var bundleTagColor: Int? = null

    fun updateBundleTagColor(colorString: String?) {
        // A blank string, or one Color.parseColor rejects (it throws, and runCatching turns that
        // into null), resolves to null, which restores the fallback color.
        val newColor = colorString
            ?.takeUnless { it.isBlank() }
            ?.let { colorStr -> runCatching { Color.parseColor(colorStr) }.getOrNull() }
        // Rows are rebound only when the resolved int changes, so "#FF0000" followed by "#ff0000"
        // parses to the same value and triggers no second redraw.
        if (bundleTagColor != newColor) {
            bundleTagColor = newColor
            // Every row is rebound because the tag color is read from this field inside bind
            // rather than stored per item.
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /**
     * Derived from shopTheme on each read, so rows bound after setData replaces the theme pick up
     * the new resources.
     */
    private val themeResId get() = shopTheme.shopThemeResid
    /**
     * These getters are not cached: every call asks AppResourceCouponHelper again, so two reads
     * during one bind can differ if the claim state changes in between.
     */
    private val coupon: ProductCouponListData? get() = AppResourceCouponHelper.coupon
    private val isCouponClaimed: Boolean get() = AppResourceCouponHelper.isCodeClaimed(coupon?.code)
    private val isInvalidCoupon: Boolean get() = coupon.isInvalidDiscountRate()

    /**
     * Diffs the new list against a snapshot of data and applies the result as granular insert,
     * remove, move and change notifications.
     */
    private fun submitList(newList: List<CouponProduct>) {
        // A copy is needed because data is cleared below before the updates are dispatched, while
        // DiffUtil still has to read the old items.
        val currentList = data.toList()
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = currentList.size
            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Identity is the product id, so picking another variant of the same product
                // counts as a content change of the same row, not a remove and insert.
                return currentList[oldItemPosition].product.id == newList[newItemPosition].product.id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = currentList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // Content equality is whatever CouponProduct's equals decides; rows whose wrappers
                // compare equal are not rebound.
                return oldItem == newItem
            }
        })
        // data is replaced before dispatchUpdatesTo so that any onBindViewHolder triggered by the
        // dispatch reads the new items.
        data.clear()
        data.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The theme is stored first so rows rebound by the dispatch resolve the new theme's
     * attributes. Items built here get the default playAnimator of false.
     */
    fun setData(shopTheme: ThemeStyle?, productList: List<Product>) {
        this.shopTheme = shopTheme
        submitList(
            productList.map { product ->
                CouponProduct(
                    product = product,
                    priceDisplayState = priceDisplayState(product),
                    canUseCoupon = product.canUseCoupon(coupon),
                )
            }
        )
    }

    /**
     * Recomputes each item's state against the current coupon and claim flag, typically after a
     * claim. playAnimator is true only for items that were not already COUPON: a DISCOUNTED row
     * that becomes eligible and claimed gets COUPON(true), while a row already in COUPON gets
     * COUPON(false).
     */
    fun notifyChanged() {
        submitList(
            data.map { couponProduct ->
                couponProduct.copy(
                    priceDisplayState = priceDisplayState(
                        product = couponProduct.product,
                        playAnimator = couponProduct.priceDisplayState !is PriceDisplayState.COUPON,
                    ),
                    canUseCoupon = couponProduct.product.canUseCoupon(coupon),
                )
            }
        )
    }

    /**
     * indexOf relies on equals, so it finds the first element equal to the wrapper captured at
     * bind time. If the list was resubmitted since that bind and no equal element remains, nothing
     * changes.
     */
    private fun replace(oldProduct: CouponProduct, newProduct: CouponProduct) {
        val index = data.indexOf(oldProduct)
        if (index >= 0) {
            data.removeAt(index)
            data.add(index, newProduct)
            // Only this one position is notified; the diff in submitList is not involved here.
            notifyItemChanged(index)
        }
    }

    /**
     * Picks how the price widget presents a product; the coupon state wins over a plain discount.
     */
    private fun priceDisplayState(
        product: Product,
        playAnimator: Boolean = false,
    ): PriceDisplayState {
        // The selected variation's price takes precedence, and defaultPrice is used when no
        // variation is selected.
        val price = product.currentVariation?.price ?: product.defaultPrice
        return when {
            // An eligible product with a claimed coupon shows COUPON even if the product is also
            // discounted; without a claim, a discounted price gives DISCOUNTED, otherwise NORMAL.
            product.canUseCoupon(coupon) && isCouponClaimed -> PriceDisplayState.COUPON(playAnimator)
            price.hasDiscounted -> PriceDisplayState.DISCOUNTED
            else -> PriceDisplayState.NORMAL
        }
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(container.context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = inflater.inflate(R.layout.coupon_product_list_adapter, container, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val next = data[position]
        viewHolder.bind(next)
    }

    override fun getItemCount() = data.size

    /**
     * Logs a variant switch made through the sku picker. A null product is ignored. With no
     * current variation, product_variant_id becomes the string "null", because toString is called
     * on a null value.
     */
    private fun reportChangeVariant(product: Product?) {
        product ?: return
        FbAnalyzeUtils.logEvent(
            "coupon_detail_changeVariant",
            bundleOf(
                "ProductID" to product.id.toString(),
                "product_variant_id" to product.currentVariation?.id.toString()
            )
        )
    }

    /**
     * Inner class so that it can read the adapter's listeners, coupon state and bundle tag color,
     * and call replace.
     */
    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private val context get() = itemView.context

        /**
         * Set on every bind; it stays null until the first bind, so a click before then does
         * nothing.
         */
        private var product: Product? = null
        /**
         * Runnable posted by adjustPriceGroupConstraint; bind removes it so that layout work from
         * an earlier bind does not run on a reused view.
         */
        private var pendingTransitionRunnable: Runnable? = null
        /**
         * Incremented on every bind. Posted runnables and animation end actions capture the value
         * and skip their work when it has moved on, which means the holder was rebound to other
         * data.
         */
        private var bindVersion = 0

        init {
            // Registered once per holder, and it reads the product field at click time, so it
            // always acts on the latest bound product.
            itemView.setOnClickListener {
                product?.also { product ->
                    listener.invoke(product, getSceneTransitionBundle(itemView))
                    logShopCollectionDetailAction(product)
                }
            }
        }

        /**
         * Logs a row tap. discountTag is "1" only when specialTag's second value is exactly false;
         * a missing variation or tag gives "0". button_name is whatever the buy button currently
         * shows.
         */
        private fun logShopCollectionDetailAction(product: Product) {
            val currentVariation = product.currentVariation
            val isDiscount = if (currentVariation?.specialTag?.second == false) 1 else 0
            val itemButtonName = itemView.findViewById<TextView>(R.id.buyButton).text.toString()
            // Default-type bundles report every selected variation id joined by commas, for
            // example "11,12"; other products report one id, or "null" when none is selected.
            val skuID: String? = if (product.isProductBundleDefaultType) {
                product.currentMultipleVariation?.joinToString(",") { it.id.toString() }
            } else {
                product.currentVariation?.id.toString()
            }
            // tab_order and list_order are one-based, so layoutPosition 0 is logged as "1".
            FbAnalyzeUtils.logEvent(
                "shop_collection_detail",
                bundleOf(
                    "source" to source,
                    "CollectionID" to collectionID,
                    "discountTag" to isDiscount.toString(),
                    "button_name" to itemButtonName,
                    "ProductID" to product.id.toString(),
                    "SkuID" to skuID,
                    "tab_order" to (tabOrder + 1).toString(),
                    "list_order" to (layoutPosition + 1).toString(),
                )
            )
        }

        /**
         * Logs a buy button tap with the prices shown. With a discount, current_price is the
         * discounted display and original_price is the original display. Without one,
         * current_price is the discounted or else the original display, and original_price falls
         * back to it, so a 10 item logs 10 for both.
         */
        private fun logShopCollectionAddAction(product: Product) {
            val currentVariation = product.currentVariation
            val price = currentVariation?.price ?: product.defaultPrice
            val hasDiscounted = price.hasDiscounted
            val priceValue: String
            val originalPrice: String
            if (hasDiscounted) {
                priceValue = price?.discounted?.display ?: ""
                originalPrice = price?.original?.display ?: ""
            } else {
                originalPrice = ""
                priceValue = price?.discounted?.display ?: price?.original?.display ?: ""
            }
            val isDiscount = if (currentVariation?.specialTag?.second == false) 1 else 0
            val itemButtonName = itemView.findViewById<TextView>(R.id.buyButton).text.toString()
            val skuID: String? = if (product.isProductBundleDefaultType) {
                product.currentMultipleVariation?.joinToString(",") { it.id.toString() }
            } else {
                product.currentVariation?.id.toString()
            }
            val bundle = bundleOf(
                "source" to source,
                "CollectionID" to collectionID,
                "discountTag" to isDiscount.toString(),
                "button_name" to itemButtonName,
                "ProductID" to product.id.toString(),
                "SkuID" to skuID,
                "tab_order" to (tabOrder + 1).toString(),
                "list_order" to (layoutPosition + 1).toString(),
                "original_price" to originalPrice.ifBlank { priceValue },
                "current_price" to priceValue,
            )
            // Entry values are attached only when non-blank, so the event omits those keys instead
            // of sending empty strings.
            if (!GlobalEventValue.topentry.isNullOrBlank()) {
                bundle.putString("topentry", GlobalEventValue.topentry)
            }
            if (!GlobalEventValue.secondentry.isNullOrBlank()) {
                bundle.putString("secondentry", GlobalEventValue.secondentry)
            }
            FbAnalyzeUtils.logEvent("shop_collection_add", bundle)
        }

        /**
         * Resets animation state left by a previous bind, then fills every part of the row.
         * bindPrice runs last, and its posted step animates the buy button that bindBuyButton has
         * just configured.
         */
        fun bind(couponProduct: CouponProduct) {
            val product = couponProduct.product
            // The counter is bumped before anything else, so any runnable or end action still
            // pending from the last bind sees a mismatch and stops.
            bindVersion += 1
            pendingTransitionRunnable?.let { itemView.removeCallbacks(it) }
            pendingTransitionRunnable = null
            // Running view-property animations on the after-coupon line and the buy button are
            // cancelled so they do not keep moving a reused row.
            itemView.findViewById<TextView>(R.id.afterCouponPrice).animate().cancel()
            itemView.findViewById<TextView>(R.id.buyButton).animate().cancel()
            // The hide animation moves and fades these views, so offsets and alpha are restored
            // here. Visibility of afterCouponPrice is deliberately left as it was, because
            // adjustPriceGroupConstraint reads it to detect a claim that just happened.
            itemView.findViewById<TextView>(R.id.afterCouponPrice).translationY = 0F
            itemView.findViewById<TextView>(R.id.afterCouponPrice).alpha = 1F
            itemView.findViewById<TextView>(R.id.buyButton).translationY = 0F
            this.product = product
            itemView.findViewById<TextView>(R.id.title).text = product.title

            // The tag is shown only for default-type bundles, and its color comes from
            // updateBundleTagColor or the fallback resource.
            itemView.findViewById<AppCompatTextView>(R.id.bundleTag).run {
                visibility = if (product.isProductBundleDefaultType) View.VISIBLE else View.GONE
                setBackgroundColor(
                    this@CouponProductAdapter.bundleTagColor
                        ?: ContextCompat.getColor(context, R.color.color_e51927)
                )
            }

            // The same themed drawable serves as both the placeholder and the error image.
            Glide.with(itemView.context).load(
                imageUrl = getCurrentVariationImageUrl(product),
                placeholderDrawable = context.getThemeAttrDrawable(
                    R.attr.shopProductListImagePlaceHolder,
                    themeResId
                )
            ).error(
                context.getThemeAttrDrawable(
                    R.attr.shopProductListImagePlaceHolder,
                    themeResId
                )
            ).into(itemView.findViewById<AppCompatImageView>(R.id.image))

            bindSubtitle(product)

            bindSkuSelect(couponProduct)
            bindBuyButton(product)
            bindPrice(couponProduct)
        }

        /**
         * Builds the subtitle as HTML and hands it to fromHtmlSafe.
         */
        private fun bindSubtitle(product: Product) {
            // For bundles: the mask-type bundle shows its subtitle plus a bold contains line,
            // while other bundles show only the contains line of the first selected variation, or
            // null when it has none.
            val text = if (product.isProductBundleType) {
                if (product.isProductBundleMaskType) {
                    val contain = product.currentVariation?.contains
                    if (!contain.isNullOrBlank()) {
                        "<span>${product.subtitle}<br><b>${context.getString(R.string.bundle_contains)}:</b> $contain</span>"
                    } else {
                        product.subtitle
                    }
                } else {
                    val firstVariation = product.currentMultipleVariation?.firstOrNull()
                    val contain = firstVariation?.contains
                    if (!contain.isNullOrBlank()) {
                        "<span><b>${context.getString(R.string.bundle_contains)}:</b> $contain</span>"
                    } else {
                        null
                    }
                }
            } else if (product.isProductMasksType) {
                // 面膜type的contain需要手動加上
                val contain = runCatching {
                    product.currentVariation?.contains?.split(",")?.firstOrNull()
                }.getOrDefault(
                    product.currentVariation?.contains
                )
                if (!contain.isNullOrBlank()) {
                    "<span>${product.subtitle}<br>${contain}</span>"
                } else {
                    product.subtitle
                }
            } else {
                product.subtitle
            }
            itemView.findViewById<TextView>(R.id.subtitle).run {
                this.text = fromHtmlSafe(text)
            }
        }

        /**
         * Shows the property label and the variant picker and wires picker changes back into the
         * list.
         */
        private fun bindSkuSelect(couponProduct: CouponProduct) {
            val product = couponProduct.product
            val currentVariation = product.currentVariation
            val sectionVariations = product.getSectionVariations()
            when {
                // The sku label is hidden for bundles and for Volume or Country properties;
                // otherwise it shows the property label, or the variation description when there
                // is no label.
                product.isProductBundleType -> {
                    itemView.findViewById<AppCompatTextView>(R.id.skuLabel).visibility = View.GONE
                }
                currentVariation?.property is Property.Volume || currentVariation?.property is Property.Country ->
                    itemView.findViewById<AppCompatTextView>(R.id.skuLabel).visibility = View.GONE
                else -> {
                    itemView.findViewById<AppCompatTextView>(R.id.skuLabel).visibility = View.VISIBLE
                    itemView.findViewById<AppCompatTextView>(R.id.skuLabel).text =
                        currentVariation?.property?.label ?: currentVariation?.description
                }
            }

            // The listener is cleared first so that setting skuValue and checked below cannot
            // reach a listener from an earlier bind.
            itemView.findViewById<SkuButtonGroup>(R.id.skuButtonGroup)
                .onSkuChangedListener = null
            // The picker is shown only when there are at least two section variations; a null list
            // counts as zero and hides it.
            when {
                (sectionVariations?.size ?: 0) > 1 -> {
                    itemView.findViewById<HorizontalScrollView>(R.id.skuButtonGroupScrollView).visibility = View.VISIBLE
                    itemView.findViewById<SkuButtonGroup>(R.id.skuButtonGroup).skuValue = SkuValue(
                            variations = sectionVariations,
                            themeResId = themeResId,
                            textButtonAttr = SkuTextButtonAttr(
                                selectedTextColorResId = R.attr.shopProductListSkuSelectedTextColor,
                                unselectedTextColorResId = R.attr.shopProductListSkuUnselectedTextColor,
                                selectedTextSize = 9F,
                                unselectedTextSize = 9F,
                                selectedBackgroundColorResId = R.attr.shopProductListSkuSelectedBackgroundColor,
                                selectedBackgroundCornerRadius = 8.5F,
                                marginHorizontal = 1.5F,
                                marginVertical = 10F
                            ),
                            colotButtonAttr = SkuColotButtonAttr(
                                buttonSize = 11F,
                                borderStrokeWidth = 4F
                            ),
                            imageButtonAttr = SkuImageButtonAttr(
                                buttonSize = 24F,
                                cornerRadius = 2F,
                                marginHorizontal = 5F,
                                marginVertical = 4F,
                                paddingVertical = 2F,
                                paddingHorizontal = 2F
                            )
                        )
                    itemView.findViewById<SkuButtonGroup>(R.id.skuButtonGroup).checked = currentVariation
                    // A null selection is ignored. A real one builds a product copy with the
                    // chosen variation, recomputes its state with playAnimator false, and replaces
                    // the wrapper captured at bind time, which rebinds this row.
                    itemView.findViewById<SkuButtonGroup>(R.id.skuButtonGroup).onSkuChangedListener = {
                        if (it != null) {
                            val newProduct = product.copy(currentVariation = it)
                            val newCanUseCoupon = newProduct.canUseCoupon(coupon)
                            replace(
                                couponProduct,
                                couponProduct.copy(
                                    product = newProduct,
                                    priceDisplayState = priceDisplayState(newProduct),
                                    canUseCoupon = newCanUseCoupon,
                                )
                            )
                            reportChangeVariant(newProduct)
                        }
                    }
                }
                else -> {
                    itemView.findViewById<HorizontalScrollView>(R.id.skuButtonGroupScrollView).visibility = View.GONE
                    // A null skuValue clears whatever the picker showed for the previously bound
                    // product.
                    itemView.findViewById<SkuButtonGroup>(R.id.skuButtonGroup).skuValue = null
                }
            }
        }

        /**
         * The button starts hidden, and each render path makes it visible only when it applies.
         * For example, a VUE-path product-type item with no addToCart stays hidden.
         */
        private fun bindBuyButton(product: Product) {
            itemView.findViewById<TextView>(R.id.buyButton).visibility = View.GONE
            // The buy click is bound to the product of this bind and calls bnyListener before
            // logging the add event.
            itemView.findViewById<TextView>(R.id.buyButton).setSafeOnClickListener {
                this@CouponProductAdapter.bnyListener.invoke(product)
                logShopCollectionAddAction(product)
            }
            when {
                // A non-null directAddToCart selects the VUE rendering; otherwise the shop API
                // rendering is used.
                product.directAddToCart != null -> renderBuyButtonOfVUEApi(product)
                else -> renderBuyButtonOfShopApi(product)
            }
        }

        /**
         * Branches are checked in order and the first match wins; a product that matches none
         * leaves the button hidden.
         */
        private fun renderBuyButtonOfVUEApi(product: Product) {
            when {
                // Food supplements always get an enabled "choose" button that opens the product
                // page through listener, instead of adding to cart, provided the variation has
                // addToCart.
                product.isFoodSupplements -> {
                    val addToCart = product.currentVariation?.addToCart
                    if (addToCart != null) {
                        itemView.findViewById<TextView>(R.id.buyButton).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.buyButton).isEnabled = true
                        itemView.findViewById<TextView>(R.id.buyButton).text =
                            itemView.context.getString(R.string.shop_add_button_choose)
                        itemView.findViewById<TextView>(R.id.buyButton).setOnClickListener {
                            listener.invoke(product, getSceneTransitionBundle(itemView))
                        }
                    }
                }
                // Enabled state and title come from AddToCart. An enabled button then gets its
                // text replaced by the buy string in buyButtonTextAppendCartImg.
                product.isProductType -> {
                    val addToCart = product.currentVariation?.addToCart
                    if (addToCart != null) {
                        itemView.findViewById<TextView>(R.id.buyButton).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.buyButton).isEnabled =
                            AddToCart.getAddtoCartEnabled(addToCart)
                        itemView.findViewById<TextView>(R.id.buyButton).text =
                            AddToCart.getTitle(itemView.context, addToCart)
                        buyButtonTextAppendCartImg()
                    }
                }
                // Within this path directAddToCart is non-null, so its else branch means false and
                // shows a "choose" button that opens the product page.
                product.isProductBundleDefaultType -> {
                    itemView.findViewById<TextView>(R.id.buyButton).visibility = View.VISIBLE
                    when (product.directAddToCart) {
                        true -> when {
                            // A direct add needs both the bundle to be buyable and the selected
                            // variation to allow adding; failing either shows a disabled sold-out
                            // button.
                            product.isBundleBuyable && product.currentVariation?.canAddToCart == true -> {
                                itemView.findViewById<TextView>(R.id.buyButton).isEnabled = true
                                itemView.findViewById<TextView>(R.id.buyButton).text =
                                    itemView.context.getString(R.string.shop_add_button_buy)
                                buyButtonTextAppendCartImg()
                            }
                            else -> {
                                itemView.findViewById<TextView>(R.id.buyButton).isEnabled = false
                                itemView.findViewById<TextView>(R.id.buyButton).text =
                                    itemView.context.getString(R.string.shop_add_button_sold_out)
                            }
                        }
                        else -> {
                            itemView.findViewById<TextView>(R.id.buyButton).isEnabled = true
                            itemView.findViewById<TextView>(R.id.buyButton).text =
                                itemView.context.getString(R.string.shop_add_button_choose)
                            itemView.findViewById<TextView>(R.id.buyButton).setOnClickListener {
                                listener.invoke(product, getSceneTransitionBundle(itemView))
                            }
                        }
                    }
                }
                // For mask bundles, a direct add depends only on the selected variation: it shows
                // unavailable when that variation cannot be added, and sold out when
                // directAddToCart is false.
                product.isProductBundleMaskType -> {
                    itemView.findViewById<TextView>(R.id.buyButton).visibility = View.VISIBLE
                    when (product.directAddToCart) {
                        true -> when {
                            product.currentVariation?.canAddToCart == true -> {
                                itemView.findViewById<TextView>(R.id.buyButton).isEnabled = true
                                itemView.findViewById<TextView>(R.id.buyButton).text =
                                    itemView.context.getString(R.string.shop_add_button_buy)
                                buyButtonTextAppendCartImg()
                            }
                            else -> {
                                itemView.findViewById<TextView>(R.id.buyButton).isEnabled = false
                                itemView.findViewById<TextView>(R.id.buyButton).text =
                                    itemView.context.getString(R.string.shop_add_button_unavailable)
                            }
                        }
                        else -> {
                            itemView.findViewById<TextView>(R.id.buyButton).isEnabled = false
                            itemView.findViewById<TextView>(R.id.buyButton).text =
                                itemView.context.getString(R.string.shop_add_button_sold_out)
                        }
                    }
                }
            }
            // Tint and text color are chosen from the isEnabled value left by the branches above,
            // so they must run after them.
            ViewCompat.setBackgroundTintList(
                itemView.findViewById<TextView>(R.id.buyButton),
                when {
                    itemView.findViewById<TextView>(R.id.buyButton).isEnabled -> {
                        ColorStateList.valueOf(
                            context.getThemeAttrColor(
                                R.attr.shopProductBuyButtonEnableBackgroundColor,
                                themeResId
                            )
                        )
                    }
                    else -> {
                        ColorStateList.valueOf(
                            context.getThemeAttrColor(
                                R.attr.shopProductBuyButtonDisableBackgroundColor,
                                themeResId
                            )
                        )
                    }
                }
            )
            // The text color follows the same enabled or disabled choice as the tint.
            when {
                itemView.findViewById<TextView>(R.id.buyButton).isEnabled -> {
                    itemView.findViewById<TextView>(R.id.buyButton).setTextColor(
                        context.getThemeAttrColor(
                            R.attr.shopProductBuyButtonEnableTextColor,
                            themeResId
                        )
                    )
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.buyButton).setTextColor(
                        context.getThemeAttrColor(
                            R.attr.shopProductBuyButtonDisableTextColor,
                            themeResId
                        )
                    )
                }
            }
        }

        /**
         * Returns early, leaving the button hidden, when the selected variation has no addToCart.
         */
        private fun renderBuyButtonOfShopApi(product: Product) {
            val addToCart = product.currentVariation?.addToCart ?: return
            itemView.findViewById<TextView>(R.id.buyButton).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.buyButton).isEnabled =
                AddToCart.getAddtoCartEnabled(addToCart)
            itemView.findViewById<TextView>(R.id.buyButton).text =
                AddToCart.getTitle(itemView.context, addToCart)

            ViewCompat.setBackgroundTintList(
                itemView.findViewById<TextView>(R.id.buyButton),
                when {
                    itemView.findViewById<TextView>(R.id.buyButton).isEnabled -> {
                        ColorStateList.valueOf(
                            context.getThemeAttrColor(
                                R.attr.shopProductBuyButtonEnableBackgroundColor,
                                themeResId
                            )
                        )
                    }
                    else -> {
                        ColorStateList.valueOf(
                            context.getThemeAttrColor(
                                R.attr.shopProductBuyButtonDisableBackgroundColor,
                                themeResId
                            )
                        )
                    }
                }
            )
            when {
                itemView.findViewById<TextView>(R.id.buyButton).isEnabled -> {
                    itemView.findViewById<TextView>(R.id.buyButton).setTextColor(
                        context.getThemeAttrColor(
                            R.attr.shopProductBuyButtonEnableTextColor,
                            themeResId
                        )
                    )
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.buyButton).setTextColor(
                        context.getThemeAttrColor(
                            R.attr.shopProductBuyButtonDisableTextColor,
                            themeResId
                        )
                    )
                }
            }
            // Runs after the colors are applied; only the text of an enabled button changes.
            buyButtonTextAppendCartImg()
        }

        private fun buyButtonTextAppendCartImg() {
            // Sets only the text, to shop_add_button_buy, and only for an enabled button; a
            // disabled button keeps the title set by the caller.
            if (itemView.findViewById<TextView>(R.id.buyButton).isEnabled) {
                itemView.findViewById<TextView>(R.id.buyButton).text =
                    context.getString(R.string.shop_add_button_buy)
            }
        }

        /**
         * Fills the price label, the price widget and the after-coupon line, then schedules the
         * layout-dependent step. It returns whether that step was queued.
         */
        private fun bindPrice(couponProduct: CouponProduct): Boolean {
            val product = couponProduct.product
            val currentVariation = product.currentVariation
            val price = currentVariation?.price ?: product.defaultPrice
            // The coupon price is computed from the shown price and the coupon's discount rate,
            // which may be null when there is no coupon.
            val couponPrice = price.getCouponPrice(coupon?.discountRate)

            val useAfterCoupon = couponProduct.canUseCoupon
            // An invalid discount rate selects color1, otherwise color2; the same attribute also
            // colors the original price in the widget.
            val color = when {
                this@CouponProductAdapter.isInvalidCoupon -> R.attr.shopProductDiscountPriceColor1
                else -> R.attr.shopProductDiscountPriceColor2
            }
            itemView.findViewById<TextView>(R.id.priceLabel).run {
                setTextColor(
                    context.getThemeAttrColor(
                        color,
                        themeResId
                    )
                )
            }
            // Eligible and claimed shows the after-coupon label in color1. In every other case the
            // limited-time label is shown only if the price is discounted; for example, an
            // eligible but unclaimed item with no discount hides the label.
            if (useAfterCoupon) {
                if (this@CouponProductAdapter.isCouponClaimed) {
                    itemView.findViewById<TextView>(R.id.priceLabel).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.priceLabel).text =
                        "%s:".format(context.getString(R.string.after_coupon_new))
                    itemView.findViewById<TextView>(R.id.priceLabel).run {
                        setTextColor(
                            context.getThemeAttrColor(
                                R.attr.shopProductDiscountPriceColor1,
                                themeResId
                            )
                        )
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.priceLabel).visibility =
                        if (price.hasDiscounted) View.VISIBLE else View.GONE
                    itemView.findViewById<TextView>(R.id.priceLabel).text =
                        "%s:".format(context.getString(R.string.limiten_time))
                }
            } else {
                itemView.findViewById<TextView>(R.id.priceLabel).visibility =
                    if (price.hasDiscounted) View.VISIBLE else View.GONE
                itemView.findViewById<TextView>(R.id.priceLabel).text =
                    "%s:".format(context.getString(R.string.limiten_time))
            }

            // The widget gets the coupon-adjusted price object. The state it displays is applied
            // later, in the posted step.
            itemView.findViewById<PriceWidget>(R.id.priceWidget).priceAttr = PriceStyleAttr(
                    price = couponPrice,
                    themeResId = themeResId,
                    originPriceTextSize = 12F,
                    discountedPriceTextSize = 15F,
                    couponPriceTextSize = 15F,
                    normalPriceTextSize = 15F,
                    originPriceColorResId = color,
                )

            // This text is always set, even when the line will be hidden, so it is ready if the
            // show branch runs.
            itemView.findViewById<TextView>(R.id.afterCouponPrice).text =
                "%s: %s".format(
                    context.getString(R.string.after_coupon_new),
                    couponPrice?.coupon?.display
                )

            // The Boolean result is itemView.post's return value.
            return adjustPriceGroupConstraint(couponProduct)
        }

        /**
         * Posts the steps that need measured widths, and animates the after-coupon line away when
         * a claim happened while this row was showing it.
         */
        private fun adjustPriceGroupConstraint(couponProduct: CouponProduct): Boolean {
            couponProduct.product
            // The captured version lets the runnable and the animation end actions recognize that
            // they belong to an outdated bind.
            val expectedBindVersion = bindVersion
            val runnable = Runnable {
                // Skip if the holder was rebound since this was posted
                if (expectedBindVersion != bindVersion) {
                    return@Runnable
                }
                pendingTransitionRunnable = null
                val priceWidget = itemView.findViewById<PriceWidget>(R.id.priceWidget)
                // Margins count only when the layout params are margin-aware; otherwise they are
                // treated as 0.
                val params = priceWidget.layoutParams as? ViewGroup.MarginLayoutParams
                val priceMarginHorizontal = (params?.marginStart ?: 0) + (params?.marginEnd ?: 0)
                val priceRequiredWidth = priceWidget.visibilityWidth + priceMarginHorizontal
                // For example, a visible width of 200 plus margins of 8 and 8 gives 216, which
                // fits a 300-wide row and yields a single line, while a 210-wide row forces two
                // lines.
                priceWidget.isSingleLine = priceRequiredWidth <= itemView.width
                // The state is applied after isSingleLine, so the widget lays out the chosen
                // state, including the playAnimator flag, in its final line mode.
                priceWidget.displayState = couponProduct.priceDisplayState

                val priceWidgetGroup = itemView.findViewById<TextView>(R.id.afterCouponPrice)
                val buyButton = itemView.findViewById<TextView>(R.id.buyButton)

                // Any running animation is cancelled so the branches below start from a known
                // state.
                priceWidgetGroup.animate().cancel()
                buyButton.animate().cancel()

                // Eligible, claimed, and the line still visible means the row had been showing the
                // unclaimed-coupon line and the claim has just been made, since bind leaves
                // visibility untouched.
                val shouldHideCouponPrice = couponProduct.canUseCoupon &&
                    this@CouponProductAdapter.isCouponClaimed &&
                    priceWidgetGroup.visibility == View.VISIBLE

                val shouldShowCouponPrice = couponProduct.canUseCoupon &&
                    !this@CouponProductAdapter.isCouponClaimed

                if (shouldHideCouponPrice) {
                    // The button rises by the height of the line it replaces; for example, a
                    // 40-pixel line gives an offset of -40.
                    val buttonOffset = -priceWidgetGroup.height.toFloat()
                    buyButton.animate()
                        .translationY(buttonOffset)
                        .setDuration(300)
                        .withEndAction {
                            // Offsets are restored only if the holder was not rebound in the
                            // meantime, so a reused view is not disturbed.
                            if (expectedBindVersion == bindVersion) {
                                buyButton.translationY = 0F
                            }
                        }
                        .start()
                    // The line fades from 1 to 0 and slides up by the same offset over the same
                    // 300 ms as the button.
                    AnimatorSet().apply {
                        duration = 300
                        playTogether(
                            ObjectAnimator.ofFloat(priceWidgetGroup, "alpha", 1F, 0F),
                            ObjectAnimator.ofFloat(priceWidgetGroup, "translationY", buttonOffset)
                        )
                        // After the fade, the line is hidden and its offset restored, again only
                        // for the same bind.
                        doOnEnd {
                            if (expectedBindVersion == bindVersion) {
                                priceWidgetGroup.translationY = 0F
                                priceWidgetGroup.visibility = View.GONE
                            }
                        }
                    }.start()
                    return@Runnable
                }

                when {
                    // An eligible item without a claim shows the line at rest.
                    shouldShowCouponPrice -> {
                        priceWidgetGroup.alpha = 1F
                        priceWidgetGroup.translationY = 0F
                        buyButton.translationY = 0F
                        priceWidgetGroup.visibility = View.VISIBLE
                    }
                    else -> {
                        // The remaining cases, that is ineligible items and claimed items whose
                        // line is already hidden, end with the line hidden and no offsets.
                        buyButton.translationY = 0F
                        priceWidgetGroup.translationY = 0F
                        priceWidgetGroup.alpha = 1F
                        priceWidgetGroup.visibility = View.GONE
                    }
                }
            }
            // Kept so the next bind can remove it before it runs.
            pendingTransitionRunnable = runnable
            return itemView.post(runnable)
        }

        /**
         * Picks the image for the selected variation, with fallbacks that depend on the product's
         * source and type.
         */
        private fun getCurrentVariationImageUrl(product: Product): String? {
            when {
                // Products from the shop products API use only the variation image and have no
                // defaultImg fallback.
                product.apiSourceType == SourceType.ShopProductsApi -> {
                    return product.currentVariation?.productListImageUrl
                }
                product.isProductType -> {
                    return product.currentVariation?.productListImageUrl
                        ?: product.defaultImg
                }
                product.isProductBundleMaskType -> {
                    return product.currentVariation?.productListImageUrl ?: product.defaultImg
                }
                else -> {
                    // Bundles without section variations use defaultImg.
                    val bundleSectionVariations = product.getSectionVariations()
                    return if (!bundleSectionVariations.isNullOrEmpty()) {
                        // bundle的圖片會以sku的id組合起來去比對，需要全部都是存在的才會去找圖片
                        val productCombo = mutableListOf<String>()
                        // Each bundle group adds one id: a group holding a single variation adds
                        // that variation's id, and a larger group adds the selected variation's
                        // id. For example, groups [5] and [7, 8] with 8 selected give the combo
                        // "5", "8".
                        product.bundleVariations?.let { bundleVariations ->
                            bundleVariations.forEach {
                                when {
                                    it.size == 1 -> productCombo.add(it.first().id.toString())
                                    else -> productCombo.add(product.currentVariation?.id.toString())
                                }
                            }
                        }
                        // The first bundle image whose product_combo contains every id in the
                        // combo wins; when none matches, the result is null.
                        product.currentVariation?.bundleImages
                            ?.filter {
                                it.product_combo?.containsAll(productCombo) == true
                            }
                            ?.firstOrNull()
                            ?.url
                    } else {
                        product.defaultImg
                    }
                }
            }
        }

        /**
         * Returns the variations the picker should offer, or null to hide the picker.
         */
        private fun Product.getSectionVariations(): List<Variation>? {
            when {
                // Product types and mask bundles offer all their variations.
                isProductType || isProductBundleMaskType -> {
                    return variations
                }
                else -> {
                    val bundleSectionVariationSize =
                        bundleVariations?.count { it.size > 1 } ?: 0
                    // Other bundles offer a group only when exactly one group has more than one
                    // variation. Group sizes 1 and 3 give the 3-entry group, while sizes 2 and 3
                    // give null.
                    if (bundleSectionVariationSize == 1) {
                        return bundleVariations?.firstOrNull { it.size > 1 }
                    }
                }
            }
            return null
        }

        private fun getSceneTransitionBundle(itemView: View): ActivityOptionsCompat {
            // The cast requires the row's context to be an Activity; any other context throws
            // ClassCastException.
            val activity = itemView.context as Activity
            // Only the product image is shared, under the transition name read from resources, so
            // the opened screen must give its image the same name.
            val imagePair = Pair.create<View, String>(
                itemView.findViewById<AppCompatImageView>(R.id.image),
                itemView.context.getString(R.string.transition_name_image)
            )

            return ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                imagePair
            )
        }
    }
}
