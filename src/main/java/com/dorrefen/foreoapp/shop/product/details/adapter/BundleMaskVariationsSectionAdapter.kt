/*
 * Fills one RecyclerView row of bundle mask variations with a savings label and a single radio
 * button. `convert` filters the row's variations and picks the savings text by `apiSourceType`.
 * For VueCollectionApi it takes the first variation's original minus discounted price. Other
 * sources sum every variation's original price and compare that total with the first discounted
 * price; VueProductsApi then shows the precomputed savings display instead. Label clicks and radio
 * changes both go to `listener` with the holder's layout position.
 */
package com.dorrefen.foreoapp.shop.product.details.adapter

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.details.view.DetailsRadioButtonFactory
import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class BundleMaskVariationsSectionAdapter(
    val product: Product,
    val apiSourceType: SourceType?,
    val currentVariation: Variation?,
    val listener: (Variation, Int) -> Unit
) : BaseQuickAdapter<List<Variation>, BaseViewHolder>(
    R.layout.item_recycle_productbundle_masks_variations_layout, null
) {

    override fun convert(holder: BaseViewHolder, item: List<Variation>) {
        // Recycling is turned off so that the `childCount` check further down only ever sees
        // buttons this row built.
        holder.setIsRecyclable(false)
        // Variations without a property are dropped for pricing and for the button, but the label
        // click below still passes `item.first()` from the unfiltered list.
        val variations = item.filter { it.property != null }
        val scrollView = holder.getView<HorizontalScrollView>(R.id.view_horizontal_scroll)
        val radioGroup = holder.getView<RadioGroup>(R.id.rg_variationsGroup)
        val mBundleSavingLabel = holder.getView<TextView>(R.id.tvBundleSavingsLabel)

        if (apiSourceType == SourceType.VueCollectionApi) {
            val variation = variations.firstOrNull()
            val firstPrice = variation?.price
            val discount: Price.Value? = firstPrice?.discounted
            val original: Price.Value? = firstPrice?.original

            // In this branch the label is written only when both prices exist and savings is
            // positive. For example, original 50.0 and discounted 35.0 give 15.0, formatted with
            // the currency and the original's position.
            if (original != null && discount != null) {
                val originalValue = original.numeric ?: 0.0
                val discountValue = discount.numeric ?: 0.0
                //get savings
                val savings = originalValue - discountValue
                if (savings > 0) {
                    val currency: String? = firstPrice?.currency
                    val position = original.position
                    val formatedPrice = ProductXMapper.getFormatedPrice(currency.orEmpty(), savings, position)
                    mBundleSavingLabel.text = context.getString(R.string.shop_price_saving) + " " + formatedPrice
                    mBundleSavingLabel.setSafeOnClickListener {
                        listener.invoke(item.first(), holder.layoutPosition)
                    }
                }
            }
        } else {
            //get Discount price
            val discount: Price.Value? = variations.firstOrNull()?.price?.discounted
            //sum all original price
            val originOnePrice = variations.firstOrNull()?.price?.original
            // Nulls count as 0.0, so originals 20.0, 25.0 and null sum to 45.0. The first original
            // is then copied with that total, which keeps its currency position for formatting.
            var originPrice = 0.0
            variations.forEach {
                originPrice = originPrice.plus(it.price?.original?.numeric ?: 0.0)
            }
            val original = originOnePrice?.copy(
                numeric = originPrice
            )

            if (original != null && discount != null) {
                // The summed total is compared with the first variation's discounted price only: a
                // total of 45.0 against 39.0 gives savings of 6.0.
                if (hasDiscounted(original, discount)) {
                    if (apiSourceType == SourceType.VueProductsApi) {
                        // The text comes from the first variation's `savings.display`, and a null
                        // value is printed as "null" by the string template.
                        mBundleSavingLabel.text = "${context.getString(R.string.shop_price_saving)} ${variations.firstOrNull()?.price?.savings?.display}"
                    } else {
                        val originalValue = original.numeric ?: 0.0
                        val discountValue = discount.numeric ?: 0.0
                        val savings = originalValue - discountValue
                        val currency = variations.first().price?.currency
                        val position = original.position
                        val formatedPrice = ProductXMapper.getFormatedPrice(currency.orEmpty(), savings, position)
                        mBundleSavingLabel.text = context.getString(R.string.shop_price_saving) + " " + formatedPrice
                    }
                    mBundleSavingLabel.setSafeOnClickListener {
                        listener.invoke(item.first(), holder.layoutPosition)
                    }
                } else {
                    mBundleSavingLabel.text = ""
                }
            } else {
                mBundleSavingLabel.text = ""
            }
        }

        // `first()` throws `NoSuchElementException` when no variation has a property, so
        // `singleItem` always holds exactly one entry and the section is always shown.
        val singleItem =
            listOf(variations.first())
        scrollView.setupSection(singleItem.isNotEmpty()) {
            // the radio buttons are only built once per holder
            if (radioGroup.childCount == 0) {
                DetailsRadioButtonFactory.createRadioButtons(
                    this.context,
                    singleItem,
                    radioGroup,
                    {
                        // A button starts checked when its id equals `currentVariation`'s id.
                        it.id == currentVariation?.id
                    },
                    product
                )
                // A radio change reports the chosen variation together with the holder's current
                // layout position.
                radioGroup.addOnChangeListener {
                    listener.invoke(it, holder.layoutPosition)
                }
            }
        }
    }

    private fun hasDiscounted(original: Price.Value?, discounted: Price.Value?): Boolean {
        // Elvis binds tighter than `>`, so this reads `(original?.numeric ?: 0.0) >
        // (discounted.numeric ?: 0.0)`. For example, 30.0 vs 24.0 is true, while equal prices give
        // false.
        return discounted?.numeric != null && original?.numeric ?: 0.0 > discounted.numeric ?: 0.0
    }

    /**
     * `setup` runs only when the view is to be shown, before it becomes VISIBLE; otherwise setup
     * is skipped and the view becomes GONE.
     */
    private fun <T : View> T.setupSection(shouldBeVisible: Boolean, setup: T.() -> Unit) {
        visibility = if (shouldBeVisible) {
            setup()
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
