/*
 * Shows shop products as RecyclerView cards: the title, a variant label and tag, a rating, the
 * price, a buy button, a variant picker and the product image, and it logs analytics for taps. The
 * adapter owns the mutable product list. Each ViewHolder.bind first resets the recycled views
 * through initDefaultView and then fills each section in turn. Choosing a variant copies the
 * product with the new currentVariation, binds the copy at once and swaps it into the list through
 * replace. Card taps go to the listener callback and buy-button taps go to bnyListener, and each
 * tap also logs an event built from the holder's current views.
 */
package com.dorrefen.foreoapp.shop.product.list

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.api.model.DrupalProductJsonResource
import com.dorrefen.foreoapp.shop.gallery.Media
import com.dorrefen.foreoapp.shop.product.list.view.ListRadioButtonFactory
import com.dorrefen.foreoapp.shop.product.list.view.TextRadioButtonAttr
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.dorrefen.foreoapp.shop.review.DrupalProductJson
import com.dorrefen.foreoapp.shop.review.ProductReviewActivity
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoapp.shop.load
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.scwang.smart.refresh.layout.util.SmartUtil
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * source and collectionID are passed unchanged into every analytics event. tabOrder is zero-based
 * and is logged plus one. listener opens a product, with an optional shared-element transition,
 * and bnyListener handles the buy button. data is the list that positions index into, so outside
 * edits to it need a matching notify call.
 */
class ProductListAdapter(
    val source: String?,
    val collectionID: String?,
    val data: MutableList<Product> = mutableListOf(),
    private val themeResId: Int? = null,
    private val tabOrder: Int = 0,
    private var listener: (product: Product, scene: ActivityOptionsCompat?) -> Unit,
    private var bnyListener: (product: Product) -> Unit
): RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {

    /**
     * Clears the list and refills it in place, so the same list object is kept. A full
     * notifyDataSetChanged then rebinds every visible card.
     */
    fun setData(productList: List<Product>) {
        data.clear()
        data.addAll(productList)
        notifyDataSetChanged()
    }

    /**
     * Finds the old product with indexOf, which uses equals, and puts the new product at the same
     * position so the rest of the list keeps its order. If no equal product is found, nothing
     * changes and nothing is notified.
     */
    private fun replace(oldProduct: Product, newProduct: Product) {
        val index = data.indexOf(oldProduct)
        if (index >= 0) {
            data.removeAt(index)
            data.add(index, newProduct)
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.product_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Picks which variant list the picker shows. Plain products and mask bundles use their own
     * variations. Other bundles offer a choice only when exactly one bundle slot has more than one
     * option: slots sized [1, 3, 1] give the 3-entry slot, slots sized [2, 3] give null, and so
     * does a bundle whose slots all have one option.
     */
    private fun getSectionVariations(product: Product): List<Variation>? {
        return if (product.isProductType || product.isProductBundleMaskType) {
            product.variations
        } else {
            val count = product.bundleVariations?.count { it.size > 1 } ?: 0
            if (count == 1) {
                product.bundleVariations?.firstOrNull { it.size > 1 }
            } else {
                null // just show 1 section at the same time.
            }
        }
    }

    /**
     * Pairs the card's image view with the shared transition name so the opened screen can animate
     * the image. The cast means the item view must have been inflated with an Activity context.
     */
    private fun getSceneTransitionBundle(itemView: View): ActivityOptionsCompat? {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(itemView.context as Activity, *listOf(
            Pair<View, String>(
                itemView.findViewById(R.id.image),
                itemView.context.getString(R.string.transition_name_image))
        ).toTypedArray())
    }

    /**
     * Caches the product it is bound to, so the click handlers set up in init and the variant
     * listener can read the card's current product.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var product: Product? = null
        /**
         * Read once, when the holder is created from a fresh layout and before any bind can
         * recolour the text, so initDefaultView can later restore this original colour.
         */
        private val defaultBuyButtonTextColors: ColorStateList =
            itemView.findViewById<TextView>(R.id.buyButtonText).textColors
        /**
         * Parsed from the bundled product JSON once for each holder created. productId2SkuId
         * searches it to map a product to its review sku.
         */
        val list = GsonUtil.jsonToList(DrupalProductJson.allProductJson, DrupalProductJsonResource::class.java)
        init {
            // A single listener for the card's lifetime. It reads the product field when clicked,
            // so it always acts on the most recently bound product, and it does nothing before the
            // first bind.
            itemView.setOnClickListener {
                product?.let {
                    listener.invoke(it, getSceneTransitionBundle(itemView))
                    logShopCollectionDetailAction(it)
                }
            }
        }

        private fun logShopCollectionDetailAction(product: Product) {
            // discountTag is 1 only when the special tag's flag is false, which is the case that
            // setupHeaderSection shows as a discount label. A missing tag gives 0.
            val discountTag = if (product.currentVariation?.specialTag?.second == false) 1 else 0
            val text = itemView.findViewById<TextView>(R.id.buyButtonText).text.toString()

            // The checked radio button is read from the view, so the variant the user has picked
            // wins over the product's stored currentVariation.
            val currentVariation = itemView.findViewById<RadioGroup>(R.id.rg_variationsGroup).checked?.variation?.id
            // Default-type bundles report every selected part, their ids joined by commas. For
            // example, ids 11 and 12 become "11,12".
            val skuId = if (product.isProductBundleDefaultType) {
                product.currentMultipleVariation?.map { it.id }?.joinToString(",")
            } else {
                currentVariation?.toString() ?: product.currentVariation?.id.toString()
            }
            FbAnalyzeUtils.logEvent(
                "shop_collection_detail",
                Pair.create("source", source),
                Pair.create("CollectionID", collectionID),
                Pair.create("discountTag", discountTag.toString()),
                Pair.create("button_name", text),
                Pair.create("ProductID", product.id.toString()),
                Pair.create("SkuID", skuId),
                Pair.create("tab_order", (tabOrder + 1).toString()),
                Pair.create("list_order", (layoutPosition + 1).toString())
            )
        }

        private fun logShopCollectionAddAction(product: Product) {
            val productCurrentPrice = itemView.findViewById<AppCompatTextView>(R.id.currentPrice).text.toString()
            val productOriginPrice = itemView.findViewById<AppCompatTextView>(R.id.oldPrice).text.toString()
            val discountTag = if (product.currentVariation?.specialTag?.second == false) 1 else 0
            val text = itemView.findViewById<TextView>(R.id.buyButtonText).text.toString()

            val currentVariation = itemView.findViewById<RadioGroup>(R.id.rg_variationsGroup).checked?.variation?.id
            val skuId = if (product.isProductBundleDefaultType) {
                product.currentMultipleVariation?.map { it.id }?.joinToString(",")
            } else {
                currentVariation?.toString() ?: product.currentVariation?.id.toString()
            }
            val bundle = bundleOf(
                "source" to source,
                "CollectionID" to collectionID,
                "discountTag" to discountTag.toString(),
                "button_name" to text,
                "ProductID" to product.id.toString(),
                "SkuID" to skuId,
                "tab_order" to (tabOrder + 1).toString(),
                "list_order" to (layoutPosition + 1).toString(),
                "original_price" to if (productOriginPrice.isBlank()) productCurrentPrice else productOriginPrice,
                "current_price" to productCurrentPrice
            )
            // The entry values are global and are added only when they hold text, so blank entries
            // are left out of the event entirely.
            if (!GlobalEventValue.topentry.isNullOrBlank()) {
                bundle.putString("topentry", GlobalEventValue.topentry)
            }
            if (!GlobalEventValue.secondentry.isNullOrBlank()) {
                bundle.putString("secondentry", GlobalEventValue.secondentry)
            }

            FbAnalyzeUtils.logEvent("shop_collection_add", bundle)
        }

        /**
         * Sections are filled in a fixed order after the reset. The product field is set before
         * any section so that listeners created during the bind see the new product.
         */
        fun bind(product: Product) {
            initDefaultView()

            this.product = product

            setupProductReview(product)
            setupHeaderSection(product)
            getSectionVariations(product).let { variations ->
                setupVariationsSection(product.currentVariation, variations)
            }
            setupPrice(product)

            setupBuySection(product)

            val imgUrl = getCurrentVariationImageUrl(product)
            setupImage(imgUrl, product.awards, product.currentVariation?.badgeUrl)
        }

        /**
         * When there is a discount, the layout choice is posted to run after a short delay so that
         * the container and button widths are measured. The identity check then drops the work if
         * the holder has since been bound to a different product. Without a discount, one price
         * fits, so the row stays horizontal and setup runs at once.
         */
        private fun calculatePriceWraps(product: Product, setup: () -> Unit) {
            val price = product.currentVariation?.price ?: product.defaultPrice
            val originalPriceObj = price?.original
            val discountedPriceObj = price?.discounted
            if (hasDiscounted(originalPriceObj, discountedPriceObj)) {
                itemView.postDelayed({
                    if (this@ViewHolder.product !== product) return@postDelayed
                    val container = itemView.findViewById<LinearLayout>(R.id.ll_buttom_group_layout).width
                    val pricePadding = SmartUtil.dp2px(12f)
                    // Each price's width is its text width plus 12dp padding. For example, at 3x
                    // density, with texts of 150 and 120 px, a 1080 px container and a 240 px
                    // button: 150 + 36 + 120 + 36 = 342, and remain = 1080 − 240 − 342 − 144 =
                    // 354. Since that is above zero, the prices sit side by side.
                    val priceWidth = itemView.findViewById<AppCompatTextView>(R.id.currentPrice).paint.measureText(
                        discountedPriceObj?.display.toString()) + pricePadding +
                        itemView.findViewById<AppCompatTextView>(R.id.oldPrice).paint.measureText(
                            originalPriceObj?.display.toString()) + pricePadding
                    val remain = container - itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).width - priceWidth - SmartUtil.dp2px(48f)
                    if (remain > 0f) {
                        itemView.findViewById<LinearLayout>(R.id.ll_price_layout).orientation = LinearLayout.HORIZONTAL
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.ll_price_layout).orientation = LinearLayout.VERTICAL
                    }
                    setup.invoke()
                }, 1L)
            } else {
                itemView.findViewById<LinearLayout>(R.id.ll_price_layout).orientation = LinearLayout.HORIZONTAL
                setup.invoke()
            }
        }

        /**
         * Recycled views keep the previous product's state, and later setup steps only touch some
         * views in some branches. For example, the tag text is set only when a tag exists, and the
         * text colour changes only for disabled FAQShop buttons. This reset must run first in
         * bind.
         */
        private fun initDefaultView() {
            itemView.findViewById<TextView>(R.id.tvSpecialTag).text = ""
            itemView.findViewById<TextView>(R.id.tvSpecialTag).setVisible(false)

            itemView.findViewById<LinearLayout>(R.id.ll_price_layout).orientation = LinearLayout.HORIZONTAL

            itemView.findViewById<AppCompatTextView>(R.id.currentPrice).text = ""
            itemView.findViewById<AppCompatTextView>(R.id.oldPrice).text = ""

            // The text size and colour are restored on every bind.
            itemView.findViewById<TextView>(R.id.buyButtonText).setTextSize(TypedValue.COMPLEX_UNIT_PX, SmartUtil.dp2px(11f).toFloat())
            itemView.findViewById<TextView>(R.id.buyButtonText).setTextColor(defaultBuyButtonTextColors)
            itemView.findViewById<TextView>(R.id.buyButtonText).text = ""
        }

        /**
         * The rating block shows only when both the review count and the average are present.
         */
        private fun setupProductReview(product: Product) {

            if (product.totalReviewCount != null && product.averageOverallRating != null) {
                itemView.findViewById<ConstraintLayout>(R.id.view_action_rate).visibility = View.VISIBLE
                itemView.findViewById<MaterialRatingBar>(R.id.review_root_reviewRatingBar).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.review_root_tvReviewRating).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.review_root_tvReviewRating_count).visibility = View.VISIBLE
                val totalReviewCountValue = product.totalReviewCount
                product.averageOverallRating?.let {
                    // An average of exactly 0 is shown as 5.0 with full stars and no count. Any
                    // other average is shown rounded, with the count in parentheses, for example
                    // "4.3" and "(128)".
                    if (it == 0f) {
                        itemView.findViewById<AppCompatTextView>(R.id.review_root_tvReviewRating).text = "5.0"
                        itemView.findViewById<MaterialRatingBar>(R.id.review_root_reviewRatingBar).rating = 5f
                        itemView.findViewById<AppCompatTextView>(R.id.review_root_tvReviewRating_count).text = ""
                    } else {
                        val productReviewRateFormat = averageOverallRatingFormat(it.toDouble())
                        itemView.findViewById<AppCompatTextView>(R.id.review_root_tvReviewRating).text = "$productReviewRateFormat"
                        itemView.findViewById<MaterialRatingBar>(R.id.review_root_reviewRatingBar).rating = it
                        itemView.findViewById<AppCompatTextView>(R.id.review_root_tvReviewRating_count).text = "($totalReviewCountValue)"
                    }
                }
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.view_action_rate).visibility = View.GONE
                itemView.findViewById<MaterialRatingBar>(R.id.review_root_reviewRatingBar).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.review_root_tvReviewRating).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.review_root_tvReviewRating_count).visibility = View.GONE
            }
        }

        /**
         * Finds the review sku by matching a product-type-specific id against the parsed JSON
         * list. Mask bundles use the first variation's propertyVariationId as text, masks use the
         * first variation's maskReviewsVariationId, and everything else uses product.id passed
         * through toInt().toString(). It returns null when nothing matches or when the product has
         * no variations.
         */
        fun productId2SkuId(product: Product): String? {
            return if (product.isProductBundleMaskType) {
                val bundleCompareProductId = product.variations.firstOrNull()?.propertyVariationId.toString()
                list.firstOrNull { bundleCompareProductId == it.variation_id }?.sku
            } else if (product.isProductMasksType) {
                val reviewsProductId = product.variations.firstOrNull()?.maskReviewsVariationId
                list.firstOrNull { reviewsProductId == it.variation_id }?.sku
            } else {
                list.firstOrNull { product.id.toInt().toString() == it.product_id }?.sku
            }
        }

        /**
         * Opens the review screen only when a sku is found. Otherwise the call does nothing.
         */
        private fun startProductReviewActivity(context: Context, title: String, product: Product) {
            productId2SkuId(product)?.let { skuId ->
                ProductReviewActivity.startWith(context, title, skuId, product.id)
            }
        }

        /**
         * The value is read as the float the rating comes as, then rounded HALF_UP to one decimal.
         * 4.25f gives 4.3, and 4.35f, though it widens to 4.349999904..., gives 4.4.
         */
        fun averageOverallRatingFormat(value: Double): String {
            BigDecimal(value.toFloat().toString())
                .setScale(1, RoundingMode.HALF_UP).run {
                    return this.toString()
                }
        }

        /**
         * Volume-type variants hide the variant label. Other variants show the property label,
         * fall back to the description, and hide the label when both are blank.
         */
        private fun setupHeaderSection(product: Product) {
            itemView.findViewById<AppCompatTextView>(R.id.title).text = product.title
            val isVolumeType = product.currentVariation?.property is Property.Volume
            if (isVolumeType) {
                itemView.findViewById<AppCompatTextView>(R.id.currentVariation).setVisible(false)
            } else {
                val variationText = product.currentVariation?.property?.label ?: product.currentVariation?.description
                itemView.findViewById<AppCompatTextView>(R.id.currentVariation).text = variationText
                itemView.findViewById<AppCompatTextView>(R.id.currentVariation).setVisible(!variationText.isNullOrBlank())
            }

            // A tag whose flag is true shows its text as is, on the normal tag colour. A false
            // flag wraps the text in the discount string resource, on the special tag colour.
            product.currentVariation?.specialTag?.let {
                if (it.second) {
                    itemView.findViewById<TextView>(R.id.tvSpecialTag).text =  it.first
                    itemView.findViewById<TextView>(R.id.tvSpecialTag).background
                        .setTint(itemView.context.getThemeAttrColor(R.attr.shopNormalTagColor, themeResId))
                } else {
                    itemView.findViewById<TextView>(R.id.tvSpecialTag).text =  itemView.context.getString(R.string.shop_specialtag_discount, it.first)
                    itemView.findViewById<TextView>(R.id.tvSpecialTag).background
                        .setTint(itemView.context.getThemeAttrColor(R.attr.shopSpecialTagColor, themeResId))
                }
            }
            itemView.findViewById<TextView>(R.id.tvSpecialTag).setVisible(product.currentVariation?.specialTag != null)
        }

        /**
         * The default click handler calls bnyListener and logs the add event. The VUE path's
         * "choose" branch later replaces it with one that opens the product instead. A non-null
         * directAddToCart selects the VUE path, whether it is true or false.
         */
        private fun setupBuySection(product: Product) {
            itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).setOnClickListener {
                bnyListener.invoke(product)
                logShopCollectionAddAction(product)
            }
            if (product.directAddToCart != null) {
                setupBuySectionOfVUEApi(product)
            } else {
                setupBuySectionOfShopApi(product)
            }
        }

        /**
         * The text is made visible and the image hidden first. Only branches that call
         * buyNowConvertAddtoCartImg with an enabled button switch to the cart image.
         */
        private fun setupBuySectionOfVUEApi(product: Product) {
            itemView.findViewById<TextView>(R.id.buyButtonText).setVisible(true)
            itemView.findViewById<ImageView>(R.id.buyButtonImg).setVisible(false)
            val addToCart = product.currentVariation?.addToCart
            itemView.findViewById<TextView>(R.id.buyButtonText).setTextSize(TypedValue.COMPLEX_UNIT_PX, SmartUtil.dp2px(11f).toFloat())

            if (product.isProductType) {
                if (addToCart != null) {
                    itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).setVisible(true)
                    itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).isEnabled =
                        AddToCart.getAddtoCartEnabled(addToCart)
                    itemView.findViewById<TextView>(R.id.buyButtonText).text =
                        AddToCart.getTitle(itemView.context, addToCart)
                    buyNowConvertAddtoCartImg()
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).setVisible(false)
                }
            } else if (product.isProductBundleDefaultType) {
                itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).setVisible(true)
                if (product.directAddToCart == true) {
                    if (product.isBundleBuyable && product.currentVariation?.canAddToCart == true) {
                        itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).isEnabled = true
                        buyNowConvertAddtoCartImg()
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).isEnabled = false
                        itemView.findViewById<TextView>(R.id.buyButtonText).text =
                            itemView.context.getString(R.string.shop_add_button_sold_out)
                        if (ShopConfig.shopType == ShopType.FAQShop) {
                            itemView.findViewById<TextView>(R.id.buyButtonText)
                                .setTextColor(itemView.context.getColor(com.dorrefen.foreoasianapp.appresourcelib.R.color.gray_444444))
                        }
                    }
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).isEnabled = true
                    itemView.findViewById<TextView>(R.id.buyButtonText).text =
                        itemView.context.getString(R.string.shop_add_button_choose)
                    itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout)
                        .setOnClickListener {
                            listener.invoke(product, getSceneTransitionBundle(itemView))
                        }
                }
            } else if (product.isProductBundleMaskType) {
                itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).setVisible(true)
                if (product.directAddToCart == true) {
                    if (product.currentVariation?.canAddToCart == true) {
                        itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).isEnabled = true
                        buyNowConvertAddtoCartImg()
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).isEnabled = false
                        itemView.findViewById<TextView>(R.id.buyButtonText).text =
                            itemView.context.getString(R.string.shop_add_button_unavailable)
                        if (ShopConfig.shopType == ShopType.FAQShop) {
                            itemView.findViewById<TextView>(R.id.buyButtonText)
                                .setTextColor(itemView.context.getColor(com.dorrefen.foreoasianapp.appresourcelib.R.color.gray_444444))
                        }
                    }
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).isEnabled = false
                    itemView.findViewById<TextView>(R.id.buyButtonText).text =
                        itemView.context.getString(R.string.shop_add_button_sold_out)
                    if (ShopConfig.shopType == ShopType.FAQShop) {
                        itemView.findViewById<TextView>(R.id.buyButtonText)
                            .setTextColor(itemView.context.getColor(com.dorrefen.foreoasianapp.appresourcelib.R.color.gray_444444))
                    }
                }
            } else {
                itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).setVisible(false)
            }

            // The tint is chosen from the button's final enabled state, after whichever branch
            // above ran. A hidden button still gets a tint.
            ViewCompat.setBackgroundTintList(
                itemView.findViewById(R.id.buyButtonLayout),
                ColorStateList.valueOf(
                    if (itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).isEnabled) {
                        itemView.context.getThemeAttrColor(R.attr.shopBuyButtonEnableBgColor, themeResId)
                    } else {
                        itemView.context.getThemeAttrColor(R.attr.shopBuyButtonDisableBgColor, themeResId)
                    }
                )
            )
        }

        /**
         * Used when directAddToCart is null. The enabled state and the title both come from the
         * variant's AddToCart, and without one the button is hidden.
         */
        private fun setupBuySectionOfShopApi(product: Product) {
            val addToCart = product.currentVariation?.addToCart
            if (addToCart != null) {
                itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).setVisible(true)
                itemView.findViewById<TextView>(R.id.buyButtonText).setTextSize(TypedValue.COMPLEX_UNIT_PX, SmartUtil.dp2px(11f).toFloat())
                itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).isEnabled = AddToCart.getAddtoCartEnabled(addToCart)
                itemView.findViewById<TextView>(R.id.buyButtonText).text = AddToCart.getTitle(itemView.context, addToCart)
                addToCart.color
                ViewCompat.setBackgroundTintList(
                    itemView.findViewById(R.id.buyButtonLayout),
                    ColorStateList.valueOf(
                        if (itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).isEnabled) {
                            itemView.context.getThemeAttrColor(R.attr.shopBuyButtonEnableBgColor, themeResId)
                        } else {
                            // The FAQShop grey text is applied while the disabled tint is being
                            // evaluated, so it happens only when the button is disabled.
                            if (ShopConfig.shopType == ShopType.FAQShop) {
                                itemView.findViewById<TextView>(R.id.buyButtonText).setTextColor(itemView.context.getColor(com.dorrefen.foreoasianapp.appresourcelib.R.color.gray_444444))
                            }
                            itemView.context.getThemeAttrColor(R.attr.shopBuyButtonDisableBgColor, themeResId)
                        }
                    )
                )
                buyNowConvertAddtoCartImg()
            } else {
                itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).setVisible(false)
            }
        }

        /**
         * An enabled button shows the cart image and clears its text. A disabled button keeps its
         * text, such as sold out, visible, and hides the image.
         */
        private fun buyNowConvertAddtoCartImg() {
            if (itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).isEnabled) {
                itemView.findViewById<TextView>(R.id.buyButtonText).setText(null)
                itemView.findViewById<TextView>(R.id.buyButtonText).setVisible(false)
                itemView.findViewById<ImageView>(R.id.buyButtonImg).setVisible(true)
            } else {
                itemView.findViewById<TextView>(R.id.buyButtonText).setVisible(true)
                itemView.findViewById<ImageView>(R.id.buyButtonImg).setVisible(false)
            }
        }

        private fun setupVariationsSection(variation: Variation?, list: List<Variation>?) {

            // 贈品資訊
            if (variation != null && variation.additional_description != null) {
                itemView.findViewById<LinearLayout>(R.id.ll_additional).setVisible(true)
                // The marquee scrolls only on a single line with focus. marqueeRepeatLimit -1
                // means it repeats indefinitely. If the layout has no such text view, the
                // container is hidden.
                itemView.findViewById<MarqueeHorizontalTextView>(R.id.tv_gift_additional)?.apply {
                    text = variation.additional_description.htmlFromSafe()
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                    isSingleLine = true;
                    isFocusable = true;
                    isFocusableInTouchMode = true;
                    marqueeRepeatLimit = -1;
                } ?: itemView.findViewById<LinearLayout>(R.id.ll_additional).setVisible(false)
            } else {
                itemView.findViewById<LinearLayout>(R.id.ll_additional).setVisible(false)
            }


            // Buttons and change listeners are cleared on every bind. Otherwise a recycled holder
            // would stack the previous product's buttons and fire its listeners.
            itemView.findViewById<RadioGroup>(R.id.rg_variationsGroup).removeAllViews()
            itemView.findViewById<RadioGroup>(R.id.rg_variationsGroup).removeAllOnChangeListeners()

            // The scroll area is shown for any non-empty list, but buttons are created only when
            // there are at least two variants to choose between.
            itemView.findViewById<HorizontalScrollView>(R.id.view_group_horizontal_scroll).setVisible(!list.isNullOrEmpty())
            if (!list.isNullOrEmpty() && list.size > 1) {
                ListRadioButtonFactory.createRadioButtons(
                    context = itemView.context,
                    variations = list,
                    radioGroup = itemView.findViewById(R.id.rg_variationsGroup),
                    textRadioButtonAttr = TextRadioButtonAttr(themeResId),
                    isChecked = { variation != null && it.id == variation.id }
                )

                itemView.findViewById<RadioGroup>(R.id.rg_variationsGroup).addOnChangeListener {
                    FbAnalyzeUtils.logEvent(
                        "shop_collection_changeVariant",
                        Pair.create("ProductID", product?.id.toString()),
                        Pair.create("product_variant_id", it.id.toString())
                    )
                    // The old product is captured before bind replaces the field. replace then
                    // finds it by equality and swaps in the copy, and its notifyItemChanged
                    // triggers a further rebind of the same card.
                    product!!.copy(currentVariation = it).let { copyProduct ->
                        product.let { oldProduct ->
                            bind(copyProduct)
                            replace(oldProduct!!, copyProduct)
                        }
                    }
                }
            }
        }

        /**
         * True only when a discounted numeric value exists and is below the original, with a
         * missing original treated as 0. Original 199 and discounted 159 give true. A null
         * original compared with 159 gives false.
         */
        private fun hasDiscounted(original: Price.Value?, discounted: Price.Value?): Boolean {

            return discounted?.numeric != null && (original?.numeric ?: 0.0) > (discounted.numeric ?: 0.0)
        }

        /**
         * Cards from the shop products API leave a 24dp right margin beside the buy button, and
         * other sources leave none.
         */
        private fun setupPrice(product: Product) {
            itemView.findViewById<RelativeLayout>(R.id.buyButtonLayout).setMargin(
                0,
                0,
                if (product.apiSourceType == SourceType.ShopProductsApi) {
                    SmartUtil.dp2px(24f)
                } else {
                    0
                },
                0
            )
            calculatePriceWraps(product) {
                val price = product.currentVariation?.price ?: product.defaultPrice
                val originalPriceObj = price?.original
                val discountedPriceObj = price?.discounted
                // A discount shows the struck-through original next to the discounted price, each
                // in its own theme colour. Otherwise only one price is shown, the discounted one
                // if present and else the original.
                if (hasDiscounted(originalPriceObj, discountedPriceObj)) {
                    // display original price
                    itemView.findViewById<AppCompatTextView>(R.id.oldPrice).apply {
                        this.visibility = View.VISIBLE
                        text = originalPriceObj?.display
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        setTextColor(context.getThemeAttrColor(R.attr.shopOriginPriceTextColor, themeResId))
                    }
                    // display discounted price
                    itemView.findViewById<AppCompatTextView>(R.id.currentPrice).apply {
                        this.visibility = View.VISIBLE
                        text = discountedPriceObj?.display
                        setTextColor(context.getThemeAttrColor(R.attr.shopDiscountPriceTextColor, themeResId))
                    }
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.oldPrice).visibility = View.GONE
                    // display discounted price
                    itemView.findViewById<AppCompatTextView>(R.id.currentPrice).apply {
                        this.visibility = View.VISIBLE
                        text = discountedPriceObj?.display ?: originalPriceObj?.display
                        setTextColor(context.getThemeAttrColor(R.attr.shopNormalPriceTextColor, themeResId))
                    }
                }
            }
        }

        /**
         * Shop products API cards use only the variant's list image, with no fallback to
         * defaultImg. Plain products and mask bundles fall back to defaultImg.
         */
        private fun getCurrentVariationImageUrl(product: Product) = if (product.apiSourceType == SourceType.ShopProductsApi) {
            product.currentVariation?.productListImageUrl
        } else {
            if (product.isProductType) {
                product.currentVariation?.productListImageUrl ?: product.defaultImg
            } else if (product.isProductBundleMaskType) {
                product.currentVariation?.productListImageUrl ?: product.defaultImg
            } else {
                val currentVariationList = getSectionVariations(product)
                if (!currentVariationList.isNullOrEmpty()) {
                    // Builds the ids that the wanted bundle image must contain. A single-option
                    // slot adds its only id, and a multi-option slot adds the current variant's
                    // id. For example, slots [[A], [B, C], [D]] with C current give [A, C, D].
                    val variationList = mutableListOf<String>().apply {
                        product.bundleVariations?.forEach {
                            if (it.size == 1) {
                                add(it.first().id.toString())
                            } else {
                                add(product.currentVariation?.id.toString())
                            }
                        }
                    }

                    // The first bundle image whose product_combo contains every id is used. If
                    // none matches, the result is null and no default image is used.
                    product.currentVariation?.bundleImages
                        ?.filter { it.product_combo?.containsAll(variationList) == true }
                        ?.firstOrNull()
                        ?.url

                } else {
                    product.defaultImg
                }
            }
        }

        /**
         * The shop's load extension is given the theme placeholder, and the same placeholder is
         * used on error.
         */
        private fun setupImage(imageUrl: String?, awards: Media.Image?, badgeUrl: String?) {
            Glide.with(itemView.context)
                .load(imageUrl, itemView.context.getThemeAttrDrawable(R.attr.shopProductListImagePlaceHolder))
                .error(itemView.context.getThemeAttrDrawable(R.attr.shopProductListImagePlaceHolder))
                .into(itemView.findViewById<AppCompatImageView>(R.id.image))

            // A non-blank variant badge takes priority over the product's awards image. A load is
            // started in both cases, so the awards view never keeps the previous product's image
            // through a plain skip.
            if (!badgeUrl.isNullOrBlank()) {
                Glide.with(itemView.context)
                    .load(badgeUrl)
                    .into(itemView.findViewById<AppCompatImageView>(R.id.awards))

            } else {
                Glide.with(itemView.context)
                    .load(awards?.url)
                    .into(itemView.findViewById<AppCompatImageView>(R.id.awards))
            }

        }
    }
}
