/*
 * Shows shop products in a RecyclerView, wrapping each one as a CouponProduct that stores its
 * price display state, coupon eligibility and coming-soon flag, all worked out against the coupon
 * currently held by AppResourceCouponHelper. setData and notifyChanged() build the wrapped list
 * and hand it to submitList, which diffs it against a snapshot before replacing the backing list;
 * replace swaps a single row when the user picks another SKU inside that row. ViewHolder.bind
 * fills the title, tag, gift text, subtitle, image, SKU selector, buy button and price in that
 * order. The final price-to-button layout pass is posted to run later and is guarded by a
 * per-holder bind counter. Row taps call listener with a shared-element transition, the buy
 * button's own click handler calls bnyListener, and several actions log named events through
 * FbAnalyzeUtils.logEvent.
 */
package com.dorrefen.foreoapp.shop.product.list

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.isInvalidDiscountRate
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.fromHtmlSafe
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.shopThemeResid
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoapp.shop.load
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoapp.shop.product.filter.canUseCoupon
import com.dorrefen.foreoapp.shop.product.filter.isComingSoon
import com.dorrefen.foreoapp.shop.product.list.view.CouponApplyData
import com.dorrefen.foreoapp.shop.product.list.view.PriceDisplayState
import com.dorrefen.foreoapp.shop.product.list.view.PriceStyleAttr
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.CouponProduct
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.model.getCouponPrice
import com.dorrefen.foreoapp.shop.product.model.hasDiscounted
import com.dorrefen.foreoapp.shop.utils.DensityTool
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuColotButtonAttr
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuTextButtonAttr
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuValue
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.product_list_adapter.view.*

/**
 * Product list adapter.
 * It accepts a product list and wraps every product with its coupon and price display state.
 */
class ProductAdapter(
    val source: String?,
    val collectionID: String?,
    private val data: MutableList<CouponProduct> = mutableListOf(),
    val shopTheme: ThemeStyle? = null,
    private val tabOrder: Int = 0,
    private val hasPreview: Boolean = false,
    private var listener: (Product, ActivityOptionsCompat) -> Unit,
    private var bnyListener: (Product) -> Unit
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    // Chooses between the "collection" and "new group" source labels that bindPrice passes to the
    // coupon widget and to the coupon-claim event.
    private fun isCollectionSource() = source == "shop event collection"
    // Reads the coupon again on every call, so each computation uses the coupon as it is at that
    // moment. The values already stored in CouponProduct only change when setData, notifyChanged()
    // or a SKU change rebuilds them.
    private fun getCoupon() = AppResourceCouponHelper.coupon
    // Decides between the after-coupon price label and PriceDisplayState.COUPON. When no coupon
    // exists, a null code is passed to isCodeClaimed.
    private fun isCouponClaimed() = AppResourceCouponHelper.isCodeClaimed(getCoupon()?.code)
    // Only picks the theme attribute used for the discounted price colour in bindPrice; it does
    // not affect coupon eligibility.
    private fun isInvalidCoupon() = getCoupon().isInvalidDiscountRate()

    /* ---------------- Public API ---------------- */

    /** Returns the products currently shown by the adapter. */
    val productList: List<Product>
        get() = data.map { it.product }

    // Takes a snapshot with toList before data is cleared, because the diff callback must compare
    // against the old contents after data has been mutated. updates are dispatched only after data
    // holds the new list, so the item count the adapter reports matches the changes RecyclerView
    // applies.
    private fun submitList(newList: List<CouponProduct>) {
        val oldList = data.toList()
        // Runs synchronously on the calling thread. Because detectMoves is left at its default,
        // reordered ids are reported as moves.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            // Rows are matched by product id alone. The same product with a different selected
            // variation therefore counts as a changed row, not a removed and inserted one.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition].product.id == newList[newItemPosition].product.id

            // Compares whole CouponProduct values, so a change in price state, canUseCoupon or
            // isComingSoon alone is enough to rebind the row.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]
        })
        data.clear()
        data.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    // Wraps every incoming product with its state computed against the current coupon. The price
    // state is built without the animator flag, so a fresh list never plays the coupon animation.
    // An empty list removes every row through the diff.
    fun setData(productList: List<Product>) {
        val wrapped = productList.map {
            CouponProduct(
                product = it,
                priceDisplayState = it.priceDisplayState(),
                canUseCoupon = it.canUseCoupon(getCoupon()),
                isComingSoon = it.isComingSoon(getCoupon()?.excludeProductDto)
            )
        }
        submitList(wrapped)
    }

    /** Refreshes the row that shows the given product. */
    fun notifyChanged(product: Product) {
        // Rebinds the existing CouponProduct as it is, without recomputing its coupon or price
        // fields. Use notifyChanged() without arguments when the coupon state itself has changed.
        // An unknown product id is ignored.
        val index = data.indexOfFirst { it.product.id == product.id }
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    /** Recomputes the coupon and price state of every row. */
    fun notifyChanged() {
        // Asks for the animator only when the row was not already in the COUPON state. For
        // example, a DISCOUNTED row that becomes COUPON after a claim gets COUPON(true), while a
        // row that was already COUPON gets COUPON(false) and does not replay the animation.
        val newList = data.map { item ->
            val product = item.product
            val priceDisplayState =
                product.priceDisplayState(playAnimator = item.priceDisplayState !is PriceDisplayState.COUPON)
            val canUseCoupon = product.canUseCoupon(getCoupon())
            // Keeps the stored product, including its selected variation, and refreshes only the
            // three derived fields.
            item.copy(
                priceDisplayState = priceDisplayState,
                canUseCoupon = canUseCoupon,
                isComingSoon = product.isComingSoon(getCoupon()?.excludeProductDto)
            )
        }

        submitList(newList)
    }

    private fun replace(oldProduct: CouponProduct, newProduct: CouponProduct) {
        // Finds the old row by CouponProduct equality. If the list was rebuilt since the holder
        // was bound, the captured value may no longer match any row, and the swap is then silently
        // skipped. Only that one position is notified, with no diff.
        val index = this.data.indexOf(oldProduct).takeIf { it >= 0 } ?: return
        this.data.removeAt(index)
        this.data.add(index, newProduct)
        notifyItemChanged(index)
    }

    // Checks the cases in order, so a usable and claimed coupon wins over an ordinary discount. A
    // discounted price with a usable but unclaimed coupon gives DISCOUNTED, and an undiscounted
    // price without a usable coupon gives NORMAL. playAnimator only matters in the COUPON case.
    private fun Product.priceDisplayState(playAnimator: Boolean = false): PriceDisplayState {
        // Uses the selected variation's price when one exists, and otherwise falls back to the
        // product's default price.
        val price = this.currentVariation?.price ?: this.defaultPrice
        val canUseCoupon = this.canUseCoupon(getCoupon())
        return when {
            canUseCoupon && isCouponClaimed() -> PriceDisplayState.COUPON(playAnimator)

            price.hasDiscounted -> PriceDisplayState.DISCOUNTED

            else -> PriceDisplayState.NORMAL
        }
    }

    /* ---------------- Override Method ---------------- */

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): ViewHolder {
        // Passes false for attachToRoot because RecyclerView attaches the row itself; the parent
        // is given only so that layout params are resolved.
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.product_list_adapter, container, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Binds the stored wrapper rather than the bare product, so the holder sees the cached
        // coupon and price state.
        viewHolder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    /* ---------------- ViewHolder ---------------- */

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Reads the context from the row view on each access, so it always matches the inflated
         * view.
         */
        private val context: Context get() = itemView.context
        /**
         * Holds the last bound product, which the row click listener reads at tap time. It is null
         * before the first bind, so a click before then does nothing.
         */
        private var product: Product? = null
        /**
         * Goes up on every bind. A posted layout runnable compares it with the value it captured
         * and gives up if the holder has been rebound in the meantime.
         */
        private var bindVersion = 0
        /**
         * Holds the posted layout runnable so that the next bind can remove it from priceGroup's
         * queue before it runs.
         */
        private var pendingTransitionRunnable: Runnable? = null

        /**
         * Used to scale the 14 dp cart icon into pixels.
         */
        private val density: Float
            get() = context.resources.displayMetrics.density

        /**
         * Sends discountTag "1" only when the variation's special tag has second == false, which
         * is the limited-time label case in bind; no tag gives "0". For bundle-default products
         * the SkuID joins all ids in currentMultipleVariation with commas. Otherwise it uses the
         * current variation id, and a missing variation becomes the text "null". The tab and list
         * orders are sent 1-based, with the list order taken from layoutPosition at tap time.
         */
        private fun logShopCollectionDetailAction(product: Product) {
            FbAnalyzeUtils.logEvent(
                "shop_collection_detail",
                bundleOf(
                    "source" to source,
                    "CollectionID" to collectionID,
                    "discountTag" to (if (product.currentVariation?.specialTag?.second == false) "1" else "0"),
                    "button_name" to itemView.buyButton.text.toString(),
                    "ProductID" to product.id.toString(),
                    "SkuID" to (if (product.isProductBundleDefaultType()) {
                        product.currentMultipleVariation?.map { it.id }?.joinToString(",")
                    } else {
                        product.currentVariation?.id.toString()
                    }),
                    "tab_order" to (tabOrder + 1).toString(),
                    "list_order" to (layoutPosition + 1).toString(),
                )
            )
        }

        /**
         * Works out the displayed prices the same way the row does. Example: original "100" with
         * discounted "80" gives current_price 80 and original_price 100. An undiscounted price
         * with only original "100" gives current_price 100, and because originalPrice is then
         * blank, original_price also falls back to 100.
         */
        private fun logShopCollectionAddAction(product: Product) {
            val price = product.currentVariation?.price ?: product.defaultPrice
            val hasDiscounted = price.hasDiscounted
            val finalPrice = if (hasDiscounted) {
                price?.discounted?.display.orEmpty()
            } else {
                price?.discounted?.display ?: price?.original?.display.orEmpty()
            }
            val originalPrice = if (hasDiscounted) {
                price?.original?.display.orEmpty()
            } else {
                ""
            }

            val params = Bundle().apply {
                putString("source", source)
                putString("CollectionID", collectionID)
                putString("discountTag", if (product.currentVariation?.specialTag?.second == false) "1" else "0")
                putString("button_name", itemView.buyButton.text.toString())
                putString("ProductID", product.id.toString())
                putString(
                    "SkuID",
                    if (product.isProductBundleDefaultType()) {
                        product.currentMultipleVariation?.map { it.id }?.joinToString(",")
                    } else {
                        product.currentVariation?.id.toString()
                    }
                )
                putString("tab_order", (tabOrder + 1).toString())
                putString("list_order", (layoutPosition + 1).toString())
                putString("original_price", originalPrice.ifBlank { finalPrice })
                putString("current_price", finalPrice)
            }

            // Global entry values are added only when present and not blank, so the event carries
            // no empty keys.
            GlobalEventValue.topentry?.takeIf { it.isNotBlank() }?.let { params.putString("topentry", it) }
            GlobalEventValue.secondentry?.takeIf { it.isNotBlank() }?.let { params.putString("secondentry", it) }

            FbAnalyzeUtils.logEvent("shop_collection_add", params)
        }

        /**
         * Installed once per holder instead of in bind. It reads the product field at click time,
         * so it always acts on the currently bound product.
         */
        init {
            itemView.setOnClickListener {
                product?.let {
                    listener(
                        it,
                        getSceneTransitionBundle(itemView)
                    )
                    logShopCollectionDetailAction(it)
                }
            }
        }

        /**
         * Bumps the version and removes any pending layout runnable before touching views, so a
         * layout pass queued for earlier data cannot apply to the new data. bindBuyButton runs
         * before bindPrice because the posted layout pass reads the buy button's margin, width and
         * visibility.
         */
        fun bind(couponProduct: CouponProduct) {
            val product = couponProduct.product
            bindVersion++

            pendingTransitionRunnable?.let {
                // Removed from priceGroup because that is the view adjustPriceBuyButtonConstraint
                // posts to.
                itemView.priceGroup.removeCallbacks(it)
            }
            pendingTransitionRunnable = null

            this.product = product

            // Title.
            itemView.title.text = product.title

            val currentVariation = product.currentVariation

            // specialTag
            currentVariation?.specialTag?.let {
                // When second is true, the label shows first as its text with the normal tag
                // colour. When it is false, the label reads "<limited time>: -<first>", for
                // example "...: -20%" when first is "20%", in the special colour. In that case the
                // label is hidden for coming-soon products.
                if (it.second) {
                    itemView.specialLabel.visibility = View.VISIBLE
                    itemView.specialLabel.text = it.first
                    // mutate stops the tint from leaking to other views that share the same
                    // background drawable state.
                    itemView.specialLabel.background.mutate().setTint(
                        context.getThemeAttrColor(
                            R.attr.shopNormalTagColor,
                            themeResId
                        )
                    )
                } else {
                    if (couponProduct.isComingSoon) {
                        itemView.specialLabel.visibility = View.GONE
                    } else {
                        itemView.specialLabel.visibility = View.VISIBLE
                        itemView.specialLabel.text =
                            "%s: -%s".format(
                                context.getString(R.string.limiten_time_uppercased),
                                it.first
                            )
                        itemView.specialLabel.background.mutate().setTint(
                            context.getThemeAttrColor(
                                R.attr.shopProductListSpecialLabelBackgroundColor,
                                themeResId
                            )
                        )
                    }
                }
            } ?: run {
                // With no special tag the label is hidden, clearing any tag left over from the
                // holder's previous product.
                itemView.specialLabel.visibility = View.GONE
            }

            // Additional gift.
            val additional = currentVariation?.additional_description
            // Shows the gift row only for non-blank text; otherwise it is hidden, so recycled rows
            // do not keep an old gift.
            if (!additional.isNullOrBlank()) {
                itemView.ll_additional.visibility = View.VISIBLE
                // The text is parsed as HTML through htmlFromSafe.
                itemView.tv_gift_additional.text =
                    htmlFromSafe(currentVariation?.additional_description)
                // Single-line marquee text only scrolls while the view can hold focus, which is
                // why the focus flags follow. A repeat limit of -1 keeps it scrolling without end.
                itemView.tv_gift_additional.ellipsize = TextUtils.TruncateAt.MARQUEE
                itemView.tv_gift_additional.isSingleLine = true
                itemView.tv_gift_additional.isFocusable = true
                itemView.tv_gift_additional.isFocusableInTouchMode = true
                itemView.tv_gift_additional.marqueeRepeatLimit = -1
            } else {
                itemView.ll_additional.visibility = View.GONE
            }

            // Order of the remaining steps: subtitle, image, SKU selector, buy button, then price,
            // the last of which posts the layout adjustment.
            bindSubtitle(product)
            bindImage(product)
            bindSkuSelect(couponProduct)
            bindBuyButton(couponProduct)
            bindPrice(couponProduct)
        }

        /**
         * Produces an HTML snippet or plain text. A null or blank result hides the subtitle view.
         */
        private fun bindSubtitle(product: Product) {
            // A null or blank subtitle becomes an empty string, so the branches below only need to
            // test isBlank.
            val rawSubtitle = product.subtitle?.takeIf { it.isNotBlank() }.orEmpty()

            val htmlSubtitle = when {
                product.isProductBundleType() -> {
                    // A non-mask bundle shows only the first multiple variation's contains line.
                    // The raw subtitle is dropped, and if contains is blank the whole subtitle is
                    // hidden.
                    if (!product.isProductBundleMaskType()) {
                        val contains =
                            product.currentMultipleVariation?.firstOrNull()?.contains
                        if (!contains.isNullOrBlank()) {
                            "<span><b>${context.getString(R.string.bundle_contains)}:</b> $contains</span>"
                        } else null
                    } else {
                        // A mask bundle puts the variation's contains under the subtitle after a
                        // line break. Without contains it shows just the raw subtitle.
                        val combinedContains = product.currentVariation?.contains
                        if (!combinedContains.isNullOrBlank()) {
                            if (rawSubtitle.isBlank()) {
                                "<span><b>${context.getString(R.string.bundle_contains)}:</b> $combinedContains</span>"
                            } else {
                                "<span>$rawSubtitle<br><b>${context.getString(R.string.bundle_contains)}:</b> $combinedContains</span>"
                            }
                        } else rawSubtitle
                    }
                }

                // Mask products show only the first comma-separated part of contains under the
                // subtitle. For example, "Serum A,Serum B" shows "Serum A".
                product.isProductMasksType() -> {
                    // Falls back to the whole contains text if splitting fails.
                    val bundleText = runCatching {
                        product.currentVariation?.contains?.split(",")?.firstOrNull()
                    }.getOrElse { product.currentVariation?.contains }

                    if (!bundleText.isNullOrBlank()) {
                        val base = if (rawSubtitle.isBlank()) {
                            "<span>"
                        } else {
                            "<span>$rawSubtitle<br>"
                        }
                        "$base$bundleText</span>"
                    } else rawSubtitle
                }

                else -> rawSubtitle
            }

            // fromHtmlSafe parses the snippet, and visibility is decided from the unparsed string.
            itemView.subtitle.text = fromHtmlSafe(htmlSubtitle)
            itemView.subtitle.isVisible = htmlSubtitle.isNullOrBlank().not()

        }

        /**
         * Resets visibility and compound drawables first because holders are reused. The button
         * only reappears if a later branch makes it visible.
         */
        private fun bindBuyButton(cp: CouponProduct) {
            val product = cp.product

            itemView.buyButton.visibility = View.GONE
            itemView.buyButton.setCompoundDrawables(null, null, null, null)

            // The default click calls bnyListener and then logs the add event. Some branches below
            // set a new OnClickListener that opens the product page instead.
            itemView.buyButton.setSafeOnClickListener {
                bnyListener(product)
                logShopCollectionAddAction(product)
            }

            // Leaves a wider end margin (50 dp against 20 dp) when hasPreview is set. The posted
            // layout pass counts this margin in the button's width.
            itemView.buyButton.setMargin(
                end = context.dip2px(if (hasPreview) 50f else 20f)
            )

            // Coming-soon products get a disabled button labelled by the coupon's exclusion text.
            if (cp.isComingSoon) {
                // Returns early, so coming-soon rows skip both render paths and keep the default
                // click handler while the button is disabled.
                itemView.buyButton.visibility = View.VISIBLE
                itemView.buyButton.isEnabled = false
                itemView.buyButton.text =
                    AppResourcePhilologyUtils.getTextByKey(getCoupon()?.excludeProductDto?.buttonTextKey)
                ViewCompat.setBackgroundTintList(
                    itemView.buyButton,
                    ColorStateList.valueOf(
                        context.getThemeAttrColor(
                            R.attr.shopProductBuyButtonDisableBackgroundColor, themeResId
                        )
                    )
                )
                itemView.buyButton.setTextColor(
                    context.getThemeAttrColor(
                        R.attr.shopProductBuyButtonDisableTextColor,
                        themeResId
                    )
                )
                return
            }

            // Products carrying a directAddToCart value, whether true or false, go through the VUE
            // path; a null value uses the shop path.
            return if (product.directAddToCart != null) {
                renderBuyButtonOfVUEApi(product)
            } else {
                renderBuyButtonOfShopApi(product)
            }
        }

        // Buy button for products that carry the directAddToCart flag.
        private fun renderBuyButtonOfVUEApi(product: Product) {
            val currentVariation = product.currentVariation
            val addToCart = currentVariation?.addToCart
            when {
                // Food supplements always say "choose" and open the product page with the
                // shared-element transition instead of adding to the cart.
                product.isFoodSupplements() -> {
                    if (addToCart != null) {
                        itemView.buyButton.visibility = View.VISIBLE
                        itemView.buyButton.isEnabled = true
                        itemView.buyButton.text = context.getString(R.string.shop_add_button_choose)
                        itemView.buyButton.setOnClickListener {
                            listener(
                                product,
                                getSceneTransitionBundle(itemView)
                            )
                        }
                    }
                }

                product.isProductType() -> {
                    if (addToCart != null) {
                        itemView.buyButton.visibility = View.VISIBLE
                        // The enabled flag and title come from AddToCart. When enabled,
                        // buyButtonTextAppendCartImg then replaces the title with the buy string
                        // and adds the cart icon.
                        itemView.buyButton.isEnabled = AddToCart.getAddtoCartEnabled(addToCart)
                        itemView.buyButton.text = AddToCart.getTitle(context, addToCart)
                        buyButtonTextAppendCartImg()
                    }
                }

                product.isProductBundleDefaultType() -> {
                    itemView.buyButton.visibility = View.VISIBLE
                    // When directAddToCart is true, the button is enabled only if the bundle is
                    // buyable and the variation reports canAddToCart == true; otherwise it shows
                    // sold out. When it is false, the button says "choose" and opens the product
                    // page.
                    if (product.directAddToCart == true) {
                        if (product.isBundleBuyable && product.currentVariation?.canAddToCart == true) {
                            itemView.buyButton.isEnabled = true
                            itemView.buyButton.text =
                                context.getString(R.string.shop_add_button_buy)
                            buyButtonTextAppendCartImg()
                        } else {
                            itemView.buyButton.isEnabled = false
                            itemView.buyButton.text =
                                context.getString(R.string.shop_add_button_sold_out)
                        }
                    } else {
                        itemView.buyButton.isEnabled = true
                        itemView.buyButton.text =
                            context.getString(R.string.shop_add_button_choose)
                        itemView.buyButton.setOnClickListener {
                            listener(
                                product,
                                getSceneTransitionBundle(itemView)
                            )
                        }
                    }
                }

                product.isProductBundleMaskType() -> {
                    itemView.buyButton.visibility = View.VISIBLE
                    // A mask bundle with directAddToCart true is enabled only when canAddToCart is
                    // true, and otherwise shows unavailable. With false it always shows sold out,
                    // unlike the bundle-default branch.
                    if (product.directAddToCart == true) {
                        if (product.currentVariation?.canAddToCart == true) {
                            itemView.buyButton.isEnabled = true
                            itemView.buyButton.text =
                                context.getString(R.string.shop_add_button_buy)
                            buyButtonTextAppendCartImg()
                        } else {
                            itemView.buyButton.isEnabled = false
                            itemView.buyButton.text =
                                context.getString(R.string.shop_add_button_unavailable)
                        }
                    } else {
                        itemView.buyButton.isEnabled = false
                        itemView.buyButton.text =
                            context.getString(R.string.shop_add_button_sold_out)
                    }
                }
            }

            // The background tint is chosen from the final enabled state, so every branch above
            // only has to set isEnabled.
            ViewCompat.setBackgroundTintList(
                itemView.buyButton,
                ColorStateList.valueOf(
                    if (itemView.buyButton.isEnabled)
                        context.getThemeAttrColor(
                            R.attr.shopProductBuyButtonEnableBackgroundColor,
                            themeResId
                        )
                    else
                        context.getThemeAttrColor(
                            R.attr.shopProductBuyButtonDisableBackgroundColor,
                            themeResId
                        )
                )
            )

            if (itemView.buyButton.isEnabled) {
                itemView.buyButton.setTextColor(
                    context.getThemeAttrColor(
                        R.attr.shopProductBuyButtonEnableTextColor,
                        themeResId
                    )
                )
            } else {
                itemView.buyButton.setTextColor(
                    context.getThemeAttrColor(
                        R.attr.shopProductBuyButtonDisableTextColor,
                        themeResId
                    )
                )
            }
        }

        private fun renderBuyButtonOfShopApi(product: Product) {
            // Without an addToCart entry the button stays hidden, as bindBuyButton left it.
            val addToCart = product.currentVariation?.addToCart ?: return
            itemView.buyButton.visibility = View.VISIBLE
            itemView.buyButton.isEnabled = AddToCart.getAddtoCartEnabled(addToCart)
            itemView.buyButton.text = AddToCart.getTitle(context, addToCart)
            ViewCompat.setBackgroundTintList(
                itemView.buyButton,
                ColorStateList.valueOf(
                    if (itemView.buyButton.isEnabled)
                        context.getThemeAttrColor(
                            R.attr.shopProductBuyButtonEnableBackgroundColor,
                            themeResId
                        )
                    else
                        context.getThemeAttrColor(
                            R.attr.shopProductBuyButtonDisableBackgroundColor,
                            themeResId
                        )
                )
            )


            if (itemView.buyButton.isEnabled) {
                itemView.buyButton.setTextColor(
                    context.getThemeAttrColor(
                        R.attr.shopProductBuyButtonEnableTextColor,
                        themeResId
                    )
                )
            } else {
                itemView.buyButton.setTextColor(
                    context.getThemeAttrColor(
                        R.attr.shopProductBuyButtonDisableTextColor,
                        themeResId
                    )
                )
            }
            // Runs after the colours are set. For an enabled button this overrides the AddToCart
            // title with the buy string.
            buyButtonTextAppendCartImg()
        }

        private fun buyButtonTextAppendCartImg() {
            // Does nothing for a disabled button, so the text set earlier (sold out, unavailable,
            // or the AddToCart title) stays. Enabled buttons get the buy string and a 14 dp square
            // cart icon at the end, 42 px at density 3, placed 5 dp from the text and tinted with
            // the enabled text colour.
            if (itemView.buyButton.isEnabled) {
                itemView.buyButton.text = context.getString(R.string.shop_add_button_buy)
                val icon = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_shop_cart, context.theme)
                icon?.setBounds(0, 0, (14 * density).toInt(), (14 * density).toInt())
                itemView.buyButton.setCompoundDrawables(null, null, icon, null)
                itemView.buyButton.compoundDrawablePadding = DensityTool.dp2px(context, 5f)
                TextViewCompat.setCompoundDrawableTintList(
                    itemView.buyButton,
                    ColorStateList.valueOf(
                        context.getThemeAttrColor(
                            R.attr.shopProductBuyButtonEnableTextColor,
                            themeResId
                        )
                    )
                )
            }
        }

        private fun bindSkuSelect(cp: CouponProduct) {
            val product = cp.product
            val currentVariation = product.currentVariation
            // Gives the variations offered in the selector; null means no selector.
            val sectionVariations = getSectionVariations(product)
            // The SKU label is hidden for every bundle type and for volume or country properties.
            // Otherwise it shows the property label, or the variation description when there is no
            // label.
            if (product.isProductBundleType()) {
                itemView.skuLabel.visibility = View.GONE
            } else {
                when (currentVariation?.property) {
                    is Property.Volume, is Property.Country -> {
                        itemView.skuLabel.visibility = View.GONE
                    }

                    else -> {
                        itemView.skuLabel.visibility = View.VISIBLE
                        itemView.skuLabel.text =
                            currentVariation?.property?.label ?: currentVariation?.description
                    }
                }
            }
            // Cleared before skuValue and checked are assigned below, so that this assignment
            // cannot invoke a callback still holding the previous row's data.
            itemView.skuButtonGroup.onSkuChangedListener = null
            // The selector appears only when there are at least two choices; zero or one hides it
            // and clears its value.
            if ((sectionVariations?.size ?: 0) > 1) {
                itemView.skuButtonGroupScrollView.visibility = View.VISIBLE
                itemView.skuButtonGroup.skuValue = SkuValue(
                        variations = sectionVariations ?: emptyList(),
                        themeResId = themeResId,
                        textButtonAttr = SkuTextButtonAttr(
                            selectedTextColorResId = R.attr.shopProductListSkuSelectedTextColor,
                            unselectedTextColorResId = R.attr.shopProductListSkuUnselectedTextColor,
                            selectedTextSize = 11f,
                            unselectedTextSize = 11f,
                            selectedBackgroundColorResId = R.attr.shopProductListSkuSelectedBackgroundColor,
                            selectedBackgroundCornerRadius = 10f,
                            marginHorizontal = 5f,
                            marginVertical = 10f,
                            paddingVertical = 3f,
                            paddingHorizontal = 9f,
                        ),
                        colotButtonAttr = SkuColotButtonAttr(
                            buttonSize = 15f,
                            borderStrokeWidth = 3.5f
                        )
                    )
                itemView.skuButtonGroup.checked = currentVariation
                // A choice builds a new product with the picked variation and recomputes the price
                // state (without animation) and coupon eligibility. It then swaps the row through
                // replace, using the wrapper captured at bind time, and logs the change. A null
                // selection is ignored.
                itemView.skuButtonGroup.onSkuChangedListener = {
                    if (it != null) {
                        val newProduct = product.copy(currentVariation = it)
                        val canUseCoupon = newProduct.canUseCoupon(getCoupon())
                        val newItem = cp.copy(
                            product = newProduct,
                            priceDisplayState = newProduct.priceDisplayState(),
                            canUseCoupon = canUseCoupon,
                            // isComingSoon keeps its previous value.
                        )
                        replace(cp, newItem)
                        reportChangeVariant(newProduct)
                    }
                }
            } else {
                itemView.skuButtonGroupScrollView.visibility = View.GONE
                itemView.skuButtonGroup.skuValue = null
            }
        }

        /**
         * Logs the product id and the newly selected variation id.
         */
        private fun reportChangeVariant(newProduct: Product) {
            FbAnalyzeUtils.logEvent(
                "shop_collection_changeVariant",
                bundleOf(
                    "ProductID" to newProduct.id.toString(),
                    "product_variant_id" to newProduct.currentVariation?.id.toString()
                )
            )
        }

        /**
         * Posted so that the widths read inside are measured after layout. Example: a row 1000 px
         * wide with a coupon margin of 20 + width 500 and a button margin of 60 + width 300 gives
         * 880, which fits, so the button stays at the bottom. A coupon 700 px wide gives 1080,
         * which does not fit, so the button moves 10 dp below the coupon.
         */
        private fun adjustPriceBuyButtonConstraint(cp: CouponProduct) {
            val myVersion = bindVersion
            val runnable = Runnable {
                // Skip if the holder was rebound before this ran.
                if (myVersion != bindVersion) return@Runnable
                // Cleared once running, so a later bind has nothing stale to remove.
                pendingTransitionRunnable = null
                val marginEnd = (itemView.buyButton.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
                val couponSafeWidth =
                    ((itemView.couponApply.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                        itemView.couponApply.width
                val buyButtonSafeWidth = marginEnd + itemView.buyButton.width
                val priceSafeWidth =
                    ((itemView.priceWidget.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                        itemView.priceWidget.visibilityWidth
                val constraintSet = ConstraintSet().apply {
                    // Starts from priceGroup's current constraints, so only the buy button's
                    // vertical constraint changes.
                    clone(itemView.priceGroup)
                    if (itemView.couponApply.isVisible
                        && couponSafeWidth + buyButtonSafeWidth > itemView.width
                    ) {
                        // Coupon and buy button don't fit on one line: move the button below the coupon.
                        clear(itemView.buyButton.id, ConstraintSet.BOTTOM)
                        connect(
                            itemView.buyButton.id,
                            ConstraintSet.TOP,
                            itemView.couponApply.id,
                            ConstraintSet.BOTTOM,
                            context.dip2px(10f)
                        )
                    } else {
                        // Default layout: button aligned to the bottom of the price group.
                        clear(itemView.buyButton.id, ConstraintSet.TOP)
                        connect(
                            itemView.buyButton.id,
                            ConstraintSet.BOTTOM,
                            itemView.priceGroup.id,
                            ConstraintSet.BOTTOM,
                            0
                        )
                    }
                }
                // Applies the chosen constraints to priceGroup.
                constraintSet.applyTo(itemView.priceGroup)

                // Keeps the price on a single line when the button has moved below the coupon, or
                // when the price and button fit side by side within the row width. Otherwise the
                // price may wrap.
                itemView.priceWidget.isSingleLine = (
                    (itemView.couponApply.isVisible
                        && couponSafeWidth + buyButtonSafeWidth > itemView.width)
                        || priceSafeWidth + buyButtonSafeWidth <= itemView.width
                )
                // Sets the display state only after the layout decision, so that any coupon
                // animation runs with the final line mode.
                itemView.priceWidget.displayState = cp.priceDisplayState
            }.also { pendingTransitionRunnable = it }
            itemView.priceGroup.post(runnable)
        }

        /**
         * Coming-soon rows hide the label, coupon and price, and return before any layout runnable
         * is posted.
         */
        private fun bindPrice(cp: CouponProduct) {
            val product = cp.product

            if (cp.isComingSoon) {
                itemView.priceLabel.visibility = View.GONE
                itemView.couponApply.visibility = View.GONE
                itemView.priceWidget.visibility = View.GONE
                return
            }

            val currentVariation = product.currentVariation
            val price = currentVariation?.price ?: product.defaultPrice

            val canUseCoupon = cp.canUseCoupon
            // An invalid discount rate picks the first discounted-price colour and a valid one
            // picks the second. A claimed, usable coupon always switches the label to the first
            // colour further down.
            val shopProductDiscountPriceColor = if (isInvalidCoupon()) {
                R.attr.shopProductDiscountPriceColor1
            } else {
                R.attr.shopProductDiscountPriceColor2
            }

            itemView.priceLabel.setTextColor(
                context.getThemeAttrColor(
                    shopProductDiscountPriceColor,
                    themeResId
                )
            )

            // A usable, claimed coupon shows the after-coupon label. In every other case the
            // limited-time label shows only when the price is discounted.
            if (canUseCoupon) {
                if (isCouponClaimed()) {
                    itemView.priceLabel.visibility = View.VISIBLE
                    itemView.priceLabel.text =
                        "%s:".format(context.getString(R.string.after_coupon_new))
                    itemView.priceLabel.setTextColor(
                        context.getThemeAttrColor(
                            R.attr.shopProductDiscountPriceColor1,
                            themeResId
                        )
                    )
                } else {
                    itemView.priceLabel.visibility =
                        if (price.hasDiscounted) View.VISIBLE else View.GONE
                    itemView.priceLabel.text =
                        "%s:".format(context.getString(R.string.limiten_time))
                }
            } else {
                itemView.priceLabel.visibility =
                    if (price.hasDiscounted) View.VISIBLE else View.GONE
                itemView.priceLabel.text =
                    "%s:".format(context.getString(R.string.limiten_time))
            }

            // The widget receives the coupon, product and price, and canShowWidget carries the
            // row's cached coupon eligibility.
            itemView.couponApply.data = CouponApplyData(
                    source = if (isCollectionSource()) "collection" else "new group",
                    coupon = getCoupon(),
                    product = product,
                    price = price,
                    canShowWidget = canUseCoupon,
                    appTheme = shopTheme
                )

            // Replaced on each bind, so the claim event uses this adapter's source and collection.
            itemView.couponApply.onClaimedSuccessCallback = {
                reportCouponClaim(if (isCollectionSource()) "collection apply" else "new group apply")
            }

            itemView.priceWidget.visibility = View.VISIBLE
            // The price is computed with the current coupon's discount rate; that rate is null
            // when no coupon exists.
            itemView.priceWidget.priceAttr = PriceStyleAttr(
                    price = price.getCouponPrice(getCoupon()?.discountRate),
                    themeResId = themeResId,
                    discountedPriceColorResId = shopProductDiscountPriceColor
                )
            // Runs last, after the label, coupon and price views have their content, so the posted
            // pass measures them as bound.
            adjustPriceBuyButtonConstraint(cp)
        }

        /**
         * Logs the source label together with the current coupon's display name and code, either
         * of which may be null.
         */
        private fun reportCouponClaim(source: String?) {
            val coupon = getCoupon()
            FbAnalyzeUtils.logEvent(
                "coupon_claim", bundleOf(
                    "source" to source,
                    "CollectionID" to collectionID,
                    "promotion_name" to coupon?.showName,
                    "code" to coupon?.code
                )
            )
        }

        /**
         * Rule:
         * 1. Products from the shop products API use the variation's list image.
         * 2. Product and bundle-mask types use the variation's list image, else the default image.
         * 3. Other bundles with a selectable section use the bundle image matching the selected combination.
         * 4. Everything else falls back to product.defaultImg.
         */
        private fun getCurrentVariationImageUrl(product: Product): String? {
            // This branch returns the variation image even when it is null, with no fall back to
            // defaultImg.
            if (product.apiSourceType == SourceType.ShopProductsApi) {
                return product.currentVariation?.productListImageUrl
            } else if (product.isProductType()) {
                return product.currentVariation?.productListImageUrl ?: product.defaultImg
            }
            if (product.isProductBundleMaskType()) {
                return product.currentVariation?.productListImageUrl ?: product.defaultImg
            }
            // For bundles with exactly one multi-choice section, picks the bundle image that
            // matches the chosen combination.
            val sectionVariations = getSectionVariations(product)
            if (!sectionVariations.isNullOrEmpty()) {
                // Each single-choice section adds its only variation id, and a section with
                // several choices adds the current variation id. Example: sections [[A],[B,C],[D]]
                // with C selected give combo [A, C, D].
                val combo = mutableListOf<String>()
                product.bundleVariations?.forEach { sectionVariationList ->
                    if (sectionVariationList.size == 1) {
                        combo.add(sectionVariationList.first().id.toString())
                    } else {
                        combo.add(product.currentVariation?.id.toString())
                    }
                }
                // Returns the url of the first bundle image whose product_combo contains every id
                // in the combo. If none matches, the result is null.
                product.currentVariation?.bundleImages?.filter {
                    it.product_combo?.containsAll(
                        combo
                    ) == true
                }?.forEach { bundleImage ->
                    return bundleImage.url
                }
                return null
            } else {
                return product.defaultImg
            }
        }

        private fun bindImage(product: Product) {
            // Passes the theme placeholder drawable to the imported load extension and sets the
            // same drawable as the error image.
            val imageUrl = getCurrentVariationImageUrl(product)
            Glide.with(itemView.context).load(
                imageUrl,
                context.getThemeAttrDrawable(R.attr.shopProductListImagePlaceHolder, themeResId)
            )
                .error(
                    context.getThemeAttrDrawable(
                        R.attr.shopProductListImagePlaceHolder,
                        themeResId
                    )
                )
                .into(itemView.image)

            // Hidden first so recycled rows drop an old badge. A non-blank variation badge wins
            // and returns before the product-level award is shown. A blank badge falls through to
            // the product award.
            itemView.awards.visibility = View.GONE
            product.currentVariation?.badgeUrl?.let { url ->
                if (url.isNotBlank()) {
                    itemView.awards.visibility = View.VISIBLE
                    Glide.with(itemView.context).load(product.currentVariation?.badgeUrl)
                        .into(itemView.awards)
                    return
                }
            }

            product.awards?.url?.let {
                itemView.awards.visibility = View.VISIBLE
                Glide.with(itemView.context).load(it).into(itemView.awards)
            }
        }
    }

    // Variations offered in the SKU selector: a bundle qualifies only if exactly one section has several choices.
    private fun getSectionVariations(product: Product): List<Variation>? {
        // Product and mask types offer all of their variations. Other products count the sections
        // with more than one choice. Exactly one such section is returned; zero or two or more
        // give null. For example, [[A],[B,C]] gives [B,C], while [[A,E],[B,C]] gives null, which
        // hides the selector.
        return if (product.isProductType() || product.isProductBundleMaskType()) {
            product.variations
        } else {
            val count = product.bundleVariations?.count { it.size > 1 } ?: 0
            if (count == 1) {
                product.bundleVariations?.firstOrNull { it.size > 1 }
            } else null
        }
    }

    // Requires the row's context to be an Activity; the cast throws otherwise. The row image is
    // the shared element, and the target screen must use the same transition name string to
    // animate it.
    private fun getSceneTransitionBundle(itemView: View): ActivityOptionsCompat {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(
            (itemView.context as Activity),
            *arrayOf(
                Pair<View, String>(
                    itemView.image,
                    itemView.context.getString(R.string.transition_name_image)
                ),
            )
        )
    }

    // Worked out from shopTheme on each access. Every theme attribute lookup in the holder
    // resolves colours and drawables against this style.
    private val themeResId: Int get() = shopTheme.shopThemeResid
}
