/*
 * Fills one RecyclerView row for a single product's mask variations, reading the API source from
 * `product` and comparing the first variation's own original and discounted prices. When
 * `currentVariations` is empty the row is hidden and nothing is bound. Otherwise the savings label
 * shows the precomputed savings text for VueProductsApi and a formatted price difference for other
 * sources. One radio button for the first variation is built once per holder. Label clicks and
 * radio changes both go to `listener` with the holder's layout position.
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
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

class ProductMaskVariationsSectionAdapter(
    var product: Product,
    var currentVariations: List<Variation>,
    val listener: (Variation, Int) -> Unit
) : BaseQuickAdapter<List<Variation>, BaseViewHolder>(
    R.layout.item_recycle_product_masks_variations_layout, null
) {

    override fun convert(holder: BaseViewHolder, item: List<Variation>) {
        // Non-recyclable holders keep the `childCount == 0` check below tied to this row's own
        // buttons.
        holder.setIsRecyclable(false)
        if (currentVariations.isNotEmpty()) {
            // This filtered list shadows the parameter, so all later uses, including the label
            // click, see only variations with a property.
            val item = item.filter { it.property != null }
            // Only the first current variation decides which button starts checked.
            val currentVariation = currentVariations.firstOrNull()
            val scrollView = holder.getView<HorizontalScrollView>(R.id.view_horizontal_scroll)
            val radioGroup = holder.getView<RadioGroup>(R.id.rg_variationsGroup)
            val tvGwpLabel = holder.getView<TextView>(R.id.tvBundleSavingsLabel)

            val discount: Price.Value? = item.firstOrNull()?.price?.discounted
            val original = item.firstOrNull()?.price?.original
            if (original != null && discount != null) {
                // For example, original 40.0 and discounted 30.0 show a saving of 10.0, while
                // equal prices clear the label.
                if (hasDiscounted(original, discount)) {
                    if (product.apiSourceType == SourceType.VueProductsApi) {
                        tvGwpLabel.text = "${context.getString(R.string.shop_price_saving)} ${item.firstOrNull()?.price?.savings?.display}"
                    } else {
                        val originalValue = original.numeric ?: 0.0
                        val discountValue = discount.numeric ?: 0.0
                        val savings = originalValue - discountValue
                        val currency = item.first().price?.currency
                        val position = original.position
                        val formatedPrice = ProductXMapper.getFormatedPrice(currency.orEmpty(), savings, position)
                        tvGwpLabel.text = context.getString(R.string.shop_price_saving) + " " + formatedPrice
                    }
                    tvGwpLabel.setSafeOnClickListener {
                        listener.invoke(item.first(), holder.layoutPosition)
                    }
                } else {
                    tvGwpLabel.text = ""
                }
            } else {
                tvGwpLabel.text = ""
            }
            // `first()` throws when no variation has a property, so `singleItem` is never empty.
            val singleItem = listOf(item.first())
            scrollView.setupSection(singleItem.isNotEmpty()) {
                // the radio buttons are only built once per holder
                if (radioGroup.childCount == 0) {
                    DetailsRadioButtonFactory.createRadioButtons(
                        this.context,
                        singleItem,
                        radioGroup,
                        {
                            it.id == currentVariation?.id
                        },
                        product
                    )
                    radioGroup.addOnChangeListener {
                        listener.invoke(it, holder.layoutPosition)
                    }
                }
            }
        } else {
            // With no current variation the row is hidden and none of its views are filled.
            holder.itemView.setVisible(false)
        }
    }

    private fun hasDiscounted(original: Price.Value?, discounted: Price.Value?): Boolean {
        // Parsed as `(original?.numeric ?: 0.0) > (discounted.numeric ?: 0.0)`, and it is false
        // whenever the discounted numeric is null.
        return discounted?.numeric != null && original?.numeric ?: 0.0 > discounted.numeric ?: 0.0
    }

    /**
     * The `setup` block runs before the view turns VISIBLE and is skipped entirely when it becomes
     * GONE.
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
