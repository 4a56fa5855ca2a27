/*
 * Binds each row of a variation picker, where every row is one group of product variations and the
 * selected variation for row N is read from currentVariations at index N. convert decides which
 * title, divider and label to show, then fills a horizontal RadioGroup through
 * DetailsRadioButtonFactory only when that group does not already hold a button matching its
 * checked variation. The horizontal scroll offset is saved per product id in a map shared by every
 * instance, and restored once the checked button has been laid out. A choice made in the group is
 * reported through listener as the variation and the row's position.
 */
package com.dorrefen.foreoapp.shop.product.details.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.shopThemeResid
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.product.details.withProductEmphasis
import com.dorrefen.foreoapp.shop.product.details.view.DetailsRadioButtonFactory
import com.dorrefen.foreoapp.shop.product.details.view.ThumbDetailsRadioButton
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.dorrefen.foreoapp.shop.utils.DensityTool
import com.dorrefen.foreoapp.shop.utils.SpannableUtils

/**
 * The label, title and tile sizing depend on the flags passed here. product and currentVariations
 * are var so updateDatas can swap them between binds.
 */
class VariationsSectionAdapter(
    var product: Product,
    var currentVariations: List<Variation>,
    val appTheme: ThemeStyle? = null,
    val radioSizePx: Int? = null,
    val paddingPx: Int? = null,
    val useVariationSwitcherText: Boolean = false,
    val purchaseTiles: Boolean = false,
    val listener: (Variation, position: Int) -> Unit
): BaseQuickAdapter<List<Variation>, BaseViewHolder>(R.layout.item_recycle_productbundle_variations_layout) {
    companion object {
        /**
         * Keyed by product id only, so all rows and adapters showing the same product read and
         * overwrite one shared offset.
         */
        var scollXMap = mutableMapOf<Long, Int>()
    }

    override fun convert(holder: BaseViewHolder, item: List<Variation>) {
        // Holders are kept out of the recycle pool, so each row keeps its own RadioGroup and its
        // buttons between binds; the rebuild check below relies on that.
        holder.setIsRecyclable(false)
        if (currentVariations.isNotEmpty()) {
            // Entries without a property are dropped, so the title, buttons and label all use only
            // variations that have one.
            val variations = item.filter { it.property != null }
            val firstVariation = variations.firstOrNull()
            val propertiesTitle = firstVariation?.propertiesTitle
            // Null when there are fewer current variations than rows; the label then stays as it
            // was and no button is preselected.
            val currentVariation = currentVariations.getOrNull(holder.layoutPosition)
            val variationContainer = holder.getView<View>(R.id.cl_content)
            // For product-type items the container visibility is left untouched; otherwise a group
            // with 0 or 1 entries is hidden, since there is nothing to choose.
            if (!product.isProductType) variationContainer.setVisible(item.size > 1)

            // Subscription plan groups are always hidden, even if the line above made them
            // visible.
            if (variations.any { it.property is Property.SubscriptionPlan }) variationContainer.setVisible(false)

            val divider = holder.getView<View>(R.id.divider)
            val variationTitleView = holder.getView<TextView>(R.id.variationTitle)
            val variationsLabelTv = holder.getView<TextView>(R.id.variationsLabel)

            if (useVariationSwitcherText || product.isProductType) {
                variationTitleView.setVisible(false)
                divider.setVisible(false)
            } else {
                if (product.apiSourceType == SourceType.VueCollectionApi) {
                    variationTitleView.setVisible(false)
                    divider.setVisible(false)
                } else {
                    variationTitleView.text = propertiesTitle
                    variationTitleView.setVisible(!propertiesTitle.isNullOrBlank())
                    divider.setVisible(!propertiesTitle.isNullOrBlank())
                }
            }

            // The setup block is empty, so this only sets the label to VISIBLE or GONE.
            variationsLabelTv.setupSection(variations.isNotEmpty()) {
            }

            holder.getView<HorizontalScrollView>(R.id.view_horizontal_scroll)
                .let { horizontalScrollView ->
                    val radioGroup = holder.getView<RadioGroup>(R.id.rg_variationsGroup).apply {
                        shopTheme = appTheme
                    }
                    // The saved offset is updated on every scroll, so it holds the last position
                    // the user left the row at.
                    horizontalScrollView.setOnScrollChangeListener { _, ss, _, _, _ ->
                        scollXMap[product.id] = ss
                    }
                    horizontalScrollView.setupSection(variations.isNotEmpty()) { scrollView ->
                        if (useVariationSwitcherText) setupPurchaseVariationsLabel(variationsLabelTv, currentVariation)
                        else if (product.isProductMaskType) setupVariationsLabel(variationsLabelTv, currentVariation?.variationSwitcherText, currentVariation)
                        else setupVariationsLabelOld(variationsLabelTv, currentVariation)
                        // Food supplements are matched by property label and everything else by
                        // id. A match means the group already shows this list, so it is not
                        // rebuilt.
                        val tempVariation = variations.firstOrNull {
                            if (product.isFoodSupplements) it.property?.label == (radioGroup.checked?.variation?.property?.label)
                            else it.id == (radioGroup.checked?.variation?.id)
                        }
                        // True on first bind, when the group is empty, or when its checked button
                        // no longer matches any entry. Example: switching to a product whose ids
                        // differ clears and recreates all buttons.
                        if (tempVariation == null) {
                            radioGroup.removeAllViews()
                            scrollView.context.run {
                                DetailsRadioButtonFactory.createRadioButtons(
                                    this, variations, radioGroup,
                                    { it ->
                                        if (product.isFoodSupplements) it.property?.label == (currentVariation?.property?.label)
                                        else it.id == (currentVariation?.id)
                                    },
                                    product, radioSizePx, paddingPx
                                )
                                // In purchase tile mode each thumbnail button is forced to a 62dp
                                // square with a 4dp end gap. Children of other types keep the
                                // factory's layout.
                                if (purchaseTiles) {
                                    for (i in 0 until radioGroup.childCount) {
                                        (radioGroup.getChildAt(i) as? ThumbDetailsRadioButton)?.let {
                                            it.applyPurchaseTile(false)
                                            (it.layoutParams as ViewGroup.MarginLayoutParams).let { lp ->
                                                lp.width = DensityTool.dp2px(62f)
                                                lp.height = lp.width
                                                lp.marginEnd = DensityTool.dp2px(4f)
                                                it.layoutParams = lp
                                            }
                                        }
                                    }
                                }
                            }
                            // Scrolling must wait until layout, because left and the visible rect
                            // are meaningless while the button is unmeasured.
                            radioGroup.checked?.view?.let { checkedView ->
                                checkedView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        // 確保視圖的尺寸已經確定
                                        if (checkedView.measuredWidth > 0 && checkedView.measuredHeight > 0) {
                                            // 確保只執行一次以後取消監聽
                                            checkedView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                                            // The saved offset is restored first. If the checked
                                            // button is still off screen after that, the row
                                            // scrolls so the button's left edge is at the start.
                                            scollXMap[product.id]?.let { scrollView.scrollTo(it, 0) }
                                            if (!checkedView.getLocalVisibleRect(Rect())) scrollView.scrollTo(checkedView.left, 0)
                                        }
                                    }
                                })
                            }
                            // The group outlives button rebuilds, so this tag stops a second
                            // change listener from being added on later binds.
                            if (radioGroup.getTag(R.id.rg_variationsGroup) == null) {
                                radioGroup.setTag(R.id.rg_variationsGroup, true)
                                // Posted so the callback runs after the current click handling.
                                // The position is read when it runs, not when the listener was
                                // added.
                                radioGroup.addOnChangeListener { variation ->
                                    holder.itemView.post { listener(variation, holder.layoutPosition) }
                                }
                            }
                        }
                    }

                }
        } else holder.itemView.setVisible(false)
    }

    /**
     * Only replaces the fields. Nothing here notifies the adapter, so rows change only when they
     * are bound again.
     */
    fun updateDatas(product: Product, currentVariations: List<Variation>) {
        this.product = product
        this.currentVariations = currentVariations
    }

    private fun setupPurchaseVariationsLabel(
        variationsLabel: TextView,
        currentVariation: Variation?
    ) {
        // Kotlin's textSize setter uses sp, so this is 14sp.
        variationsLabel.textSize = 14f
        variationsLabel.typeface = ResourcesCompat.getFont(context, R.font.avenir_roman)
        variationsLabel.includeFontPadding = false
        variationsLabel.setLineSpacing(0f, 1f)
        variationsLabel.setTextColor(getThemeAttrColor(context, R.attr.shopTitleTextColor, shopThemeResid))
        // Builds "title | switcherText: label" with the title bold and the label bold and in the
        // selected colour. With no switcher text, the old-style label is rendered first and its
        // plain text is reused.
        currentVariation?.let { currentVariation ->
            currentVariation.property?.let { property ->
                val sub = currentVariation.variationSwitcherText?.takeIf { it.isNotBlank() }?.let {
                    "$it: ${property.label}"
                } ?: run {
                    setupVariationsLabelOld(variationsLabel, currentVariation)
                    variationsLabel.text.toString()
                }
                // The title prefix is left out for product-type items or a blank title, and the
                // literal is then just the sub text.
                val pre = currentVariation.propertiesTitle.takeIf { !it.isNullOrBlank() && !product.isProductType }
                val literal = (pre?.plus(" | ").orEmpty()).plus(sub)
                val spannableUtils = SpannableUtils.builder(literal)
                pre?.let { spannableUtils.setBold(0, it.length) }
                // With switcher text the label starts after "text: ", hence length plus 2.
                // Otherwise it is found by search and is -1 if absent. Example: pre "Size",
                // switcher "Pick", label "M" gives "Size | Pick: M", index 6 and start 7+6=13,
                // covering "M".
                val index = currentVariation.variationSwitcherText?.takeIf { it.isNotBlank() }?.let { it.length + 2 } ?: sub.indexOf(property.label)
                // Skips the highlight when the label is empty or cannot be found, so no span gets
                // a negative start.
                if (property.label.isNotEmpty() && index >= 0) {
                    val start = (pre?.plus(" | ")?.length ?: 0) + index
                    val end = start + property.label.length
                    spannableUtils.setBold(start, end)
                        .setColor(getThemeAttrColor(context, R.attr.shopProductDetailVariationSelectedTextColor, shopThemeResid), start, end)
                }
                // Styling from withProductEmphasis is applied on top of the built spans.
                variationsLabel.text = spannableUtils.build().withProductEmphasis(context)
            }
        }
    }

    /**
     * The setup block runs only when the view is shown, so hidden sections do no binding work and
     * are left GONE.
     */
    private fun <T: View> T.setupSection(shouldBeVisible: Boolean, setup: (T) -> Unit) {
        visibility = if (shouldBeVisible) {
            setup(this)
            View.VISIBLE
        } else View.GONE
    }

    /**
     * A getter, so it follows appTheme each time it is read.
     */
    private val shopThemeResid get() = appTheme.shopThemeResid

    /**
     * Builds a per-type description that contains the property label, then sets it with that label
     * bold and in the selected colour. Property types not listed, such as subscription plans,
     * produce an empty label.
     */
    private fun setupVariationsLabelOld(variationsLabel: TextView, currentVariation: Variation?) {
        currentVariation?.let { currentVariation ->
            currentVariation.property?.let { property ->
                val description = when (property) {
                    is Property.Country -> context.getString(R.string.product_details_variations_label_country2) + property.label
                    is Property.Mask -> context.getString(R.string.product_details_variations_label_mask) + " " + property.label
                    is Property.ImageSelect -> context.getString(R.string.product_details_variations_label_choose)
                    is Property.Color -> context.getString(R.string.product_details_variations_label_color, property.label)
                    is Property.SkinType -> context.getString(R.string.product_details_variations_label_skin_type, property.label)
                    is Property.Volume -> context.getString(R.string.product_details_variations_label_volume2) + property.label
                    is Property.Packaging -> {
                        // Packaging and flavour put the property description on a second line
                        // after a CRLF break.
                        val packaging = context.getString(R.string.food_supplements_variations_label_packaging)
                        val packagingString = "${packaging} ${property.label}"
                        val packagingDesc = property.description
                        "$packagingString\r\n${packagingDesc}"
                    }
                    is Property.Flavor -> {
                        val flavor = context.getString(R.string.food_supplements_variations_label_flavor)
                        val flavorString = "${flavor} ${property.label}"
                        val flavorDesc = property.description
                        "$flavorString\r\n${flavorDesc}"
                    }
                    is Property.Unknow -> property.label
                    else -> ""
                }
                // The plain text is set first and then replaced by the styled version built from
                // the same string.
                variationsLabel.text = description
                variationsLabel.text = SpannableUtils.builder(description)
                    .setColor(getThemeAttrColor(context, R.attr.shopProductDetailVariationSelectedTextColor, shopThemeResid), property.label)
                    .setBold(property.label)
                    .build()
            }
        }
    }

    /**
     * Mask products use the switcher text as the prefix. An image-select property with no switcher
     * text shows the generic "choose" string, and any other case with blank text shows the label
     * alone.
     */
    private fun setupVariationsLabel(variationsLabel: TextView, variationSwitcherText: String?, currentVariation: Variation?) {
        currentVariation?.let { currentVariation ->
            currentVariation.property?.let { property ->
                val description = if (property is Property.ImageSelect && variationSwitcherText.isNullOrBlank()) {
                    // The label is not part of this string, so the highlight below has no label
                    // text in it to mark.
                    context.getString(R.string.product_details_variations_label_choose)
                } else variationSwitcherText.takeIf { !it.isNullOrBlank() }?.run { "$this: ${property.label}" } ?: property.label
                variationsLabel.text = description
                variationsLabel.text = SpannableUtils.builder(description)
                    .setColor(getThemeAttrColor(context, R.attr.shopProductDetailVariationSelectedTextColor, shopThemeResid), property.label)
                        .setBold(property.label)
                        .build()
            }
        }
    }
}
