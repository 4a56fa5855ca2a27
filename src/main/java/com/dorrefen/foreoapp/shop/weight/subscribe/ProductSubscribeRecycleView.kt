/*
 * Shows a product's subscription plans as a single-choice list inside a bordered card and reports
 * which plan the user picks. render stores the callback and works out which plan label counts as
 * selected. It builds the adapter and its styling on the first call only, then sets each option's
 * select flag and hands the list to the adapter. The adapter's tap handler compares the tapped
 * label with selectOptionsLabel, so tapping the plan already chosen does not fire
 * onVariationUpdate again.
 */
package com.dorrefen.foreoapp.shop.weight.subscribe

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.databinding.ProductSubscribeRecycleViewBinding
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.product.list.view.LinearMiddleSpaceItemDecoration
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory

class ProductSubscribeRecycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var planAdapter: ProductSubscribeMultiTypeAdapter? = null
    var binding: ProductSubscribeRecycleViewBinding

    /**
     * Replaced on every render, so the adapter lambda, which is created only once, always calls
     * the latest callback.
     */
    private var onVariationUpdate: ((Variation) -> Unit)? = null

    /**
     * Label of the plan treated as selected. It is kept across render calls and updated when the
     * user taps a plan.
     */
    var selectOptionsLabel: String? = null

    init {
        binding = ProductSubscribeRecycleViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun render(
        product: Product,
        themeStyle: ThemeStyle,
        defaultSelectOptionsLabel: String?,
        onVariationUpdateBlock: ((Variation) -> Unit)
    ) {
        this.onVariationUpdate = onVariationUpdateBlock

        // Priority order: the label of the product's current subscription-plan variation, then the
        // caller's default, then the label left from the previous render.
        this.selectOptionsLabel = product.currentMultipleVariation?.find {
            it.property is Property.SubscriptionPlan
        }?.property?.label
            ?: defaultSelectOptionsLabel
                    ?: selectOptionsLabel


        val recyclerView = binding.recyclerView
        // Styling, the divider decoration and the adapter are set up only once, because each
        // further addItemDecoration call would stack another divider.
        if (planAdapter == null) {
            val orderSubscriptionTextColor =
                recyclerView.context.getThemeAttrColor(R.attr.shopOrderSubscriptionTextColor)
            binding.cardView.strokeColor = orderSubscriptionTextColor
            recyclerView.addItemDecoration(
                LinearMiddleSpaceItemDecoration(
                    DensityUtils.dp2px(1),
                    orderSubscriptionTextColor
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            planAdapter = ProductSubscribeMultiTypeAdapter(themeStyle, product.id) {
                if (selectOptionsLabel != it.property?.label) {
                    selectOptionsLabel = it.property?.label
                    onVariationUpdate?.invoke(it)
                }
            }
            recyclerView.adapter = planAdapter
        }
        planAdapter?.productId = product.id
        val subscriptionVariations =
            ProductSubscribeHelper.getSubscriptionOptions(
                product.variations,
                product.currentMultipleVariation
            )

        val validVariations = subscriptionVariations.toMutableList().apply {
            removeIf { false }
        }
        // With no label from any source, the first option becomes selected; for example, options
        // [A, B] with nothing chosen leave A selected.
        if (selectOptionsLabel.isNullOrEmpty() && defaultSelectOptionsLabel.isNullOrEmpty()) {
            selectOptionsLabel =
                subscriptionVariations.firstOrNull()?.property?.label
            subscriptionVariations.firstOrNull()?.select = true
        } else {
            if (selectOptionsLabel.isNullOrEmpty()) {
                selectOptionsLabel = defaultSelectOptionsLabel
            }
            // Sets select on every option, so only options whose label matches end up true and any
            // earlier selection is cleared.
            subscriptionVariations.forEach { variation ->
                variation?.select = variation?.property?.label == selectOptionsLabel
            }
        }
        planAdapter?.let {
            it.setList(subscriptionVariations as Collection<Variation>)
        }
    }

    fun notifyPriceSetChanged() {
        planAdapter?.notifyDataSetChanged()
    }
    /**
     * Looks up textKey in the language repository and falls back to default, then to the key
     * itself. A null or empty key returns null.
     */
    fun getTextByKey(textKey: String?, default: String? = null): String? {
        if(textKey.isNullOrEmpty()){
            return null
        }
        return AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(textKey)?.toString()
            ?: default ?: textKey
    }
}
