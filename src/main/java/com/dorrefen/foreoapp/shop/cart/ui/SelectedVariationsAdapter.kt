/*
 * Binds one row of up to four variations of a cross-sell product into a SkuButtonGroup. When the
 * user picks a variation, the owning CartAdapter replaces the AlsoLike row with a copy whose
 * product has that variation as currentVariation. replace then rebinds the whole cart list.
 */
package com.dorrefen.foreoapp.shop.cart.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuButtonGroup
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuColotButtonAttr
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuTextButtonAttr
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuValue

class SelectedVariationsAdapter(
    private val product: Product,
    private val cartAdapter: CartAdapter,
    private val like: CartItemViewModel.AlsoLike,
    layoutResId: Int,
    data: MutableList<MutableList<Variation>>
): BaseQuickAdapter<MutableList<Variation>, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: MutableList<Variation>) {
        holder.setIsRecyclable(false)

        // Skip variations without a property.
        val realVariations = item.filter { it.property != null }.toList()
        // The group is rebuilt only when its checked variation is not among this row's variations.
        // A row that already shows its selection keeps it.
        val shopVariationSelected = holder.itemView.findViewById<SkuButtonGroup>(R.id.alsoLike_label_RadioGroup)
        // Only rebind when the checked variation is not among these variations
        val currentSelected = realVariations.firstOrNull { variation ->
            val checked = shopVariationSelected.checked
            checked != null && variation.id == checked.id
        }
        // The listener is removed while skuValue and checked are assigned and attached again only
        // afterwards, so those assignments cannot trigger a replace through it.
        if (currentSelected == null){
            shopVariationSelected.onSkuChangedListener = null
            val skuTextButtonAttr = SkuTextButtonAttr(
                R.attr.shopProductListSkuSelectedTextColor,
                R.attr.shopProductListSkuUnselectedTextColor,
                11F,
                11F,
                R.attr.shopProductListSkuSelectedBackgroundColor,
                selectedBackgroundCornerRadius = 10F,
                marginHorizontal = 5F,
                marginVertical = 3F,
                paddingVertical = 9F
            )
            shopVariationSelected.skuValue = SkuValue(
                    realVariations,
                    textButtonAttr = skuTextButtonAttr,
                    colotButtonAttr = SkuColotButtonAttr(
                        15F,
                        borderStrokeWidth = 3.5F
                    )
                )
            // Marks the product's current variation as checked. When that variation belongs to
            // another row, no chip in this row is checked.
            shopVariationSelected.checked = product.currentVariation
            shopVariationSelected.onSkuChangedListener = {
                if (it != null) {
                    // A null selection is ignored. The old row is found by equality, so its model
                    // must still be in the cart list.
                    cartAdapter.replace(like, like.copy(product.copy(currentVariation = it)))
                }
            }
        }
    }
}
