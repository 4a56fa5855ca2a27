/*
 * Works out the add-to-cart state for a product's secondary selection and draws the purchase
 * button from it. secondaryAddToCart takes the AddToCart from one of three sources: a food
 * supplement's real variation, the current variation, or a bundle's components.
 * hasPurchasableSecondaryOption reports whether any option can be bought.
 * renderSecondaryPurchaseButton combines secondaryAddToCart with isComingSoon to set the text,
 * enabled state, colours and, outside product details, a gift icon on the TextView and its
 * container.
 */
package com.dorrefen.foreoapp.shop.product.details

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

import com.dorrefen.common.model.productcoupon.ProductExcludeObjEntity
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.product.filter.isComingSoon
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils

fun Product.secondaryAddToCart(): AddToCart? =
    when {
        // The real variation is looked up by the string form of the current variation's id.
        isFoodSupplements -> ProductSubscribeHelper.getRealVariationsById(
            variations,
            currentVariation?.id.toString()
        ).firstOrNull()?.addToCart
        isProductType -> currentVariation?.addToCart
        else -> {
            // Default bundles use the selected components. Other bundles use the group whose first
            // option has the current variation's id, and no match returns null.
            val selectedVariations = if (isProductBundleDefaultType) {
                secondarySelectedComponents()
            } else {
                bundleVariations?.firstOrNull { variations -> variations.firstOrNull()?.id == currentVariation?.id }
            } ?: return null
            // A component that cannot be added decides the bundle's state
            val blocked = selectedVariations.firstOrNull { !AddToCart.getAddtoCartEnabled(it.addToCart) }
            // For example, components that are enabled then disabled return the disabled one's
            // AddToCart; if all are enabled, the first component's is used.
            if (blocked != null) blocked.addToCart else selectedVariations.firstOrNull()?.addToCart
        }
    }

fun Product.hasPurchasableSecondaryOption(exclude: ProductExcludeObjEntity?): Boolean {
    // An unsupported selection or a coming-soon product is never purchasable.
    if (!supportsSecondaryProductSelection() || isComingSoon(exclude)) return false
    if (isProductType) {
        val options = variations
        return options.isNotEmpty() && options.any { AddToCart.getAddtoCartEnabled(it.addToCart) }
    }
    val groups = bundleVariations
    if (groups.isNullOrEmpty()) return false
    return if (isProductBundleDefaultType) {
        // A default bundle needs at least one enabled option in every group.
        groups.all { group -> group.any { AddToCart.getAddtoCartEnabled(it.addToCart) } }
    } else {
        // Other bundles need one non-empty group whose options are all enabled.
        groups.any { group -> group.isNotEmpty() && group.all { AddToCart.getAddtoCartEnabled(it.addToCart) } }
    }
}

fun TextView.renderSecondaryPurchaseButton(
    product: Product,
    exclude: ProductExcludeObjEntity?,
    themeResId: Int,
    container: View = this,
    isProductDetails: Boolean = false
) {
    val addToCart = product.secondaryAddToCart()
    val isComingSoon = product.isComingSoon(exclude)
    // Coming soon overrides an enabled AddToCart.
    val isEnabled = !isComingSoon && AddToCart.getAddtoCartEnabled(addToCart)
    val text = when {
        isComingSoon -> AppResourcePhilologyUtils.getTextByKey(
            exclude?.buttonTextKey,
            context.getString(R.string.shop_add_button_unavailable)
        )

        isEnabled -> context.getString(if (isProductDetails) R.string.shop_detail_button_add_to_cart else R.string.shop_add_button_buy)
        // A disabled BuyNow always shows the unavailable text; other states show their own title
        // unless it is null or blank.
        addToCart is AddToCart.BuyNow -> context.getString(R.string.shop_add_button_unavailable)
        else -> AddToCart.getTitle(context, addToCart)?.takeIf { it.isNotBlank() } ?: context.getString(R.string.shop_add_button_unavailable)
    }

    this.text = text
    this.isEnabled = isEnabled
    // The container mirrors the TextView's enabled state, and both are made visible.
    container.isEnabled = isEnabled
    visibility = View.VISIBLE
    container.visibility = View.VISIBLE
    textSize = 16f

    val textColor = getThemeAttrColor(
        if (isEnabled) R.attr.shopCartAddButtonColor else R.attr.shopBuyButtonDisableTextColor,
        themeResId
    )
    setTextColor(textColor)
    ViewCompat.setBackgroundTintList(
        container,
        ColorStateList.valueOf(
            getThemeAttrColor(
                if (isEnabled) R.attr.shopBuyButtonEnableBgColor else R.attr.shopBuyButtonDisableBgColor,
                themeResId
            )
        )
    )
    // Drawable, padding and tint are reset on every call, so a reused view that showed the gift
    // icon loses it when disabled or in details.
    setCompoundDrawables(null, null, null, null)
    compoundDrawablePadding = 0
    TextViewCompat.setCompoundDrawableTintList(this, null)

    if (isEnabled && !isProductDetails) {
        val density = resources.displayMetrics.density
        val giftDrawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.icon_shop_gift,
            context.theme
        )?.mutate()?.apply {
            // 14dp converted to pixels; at density 2 the icon is 28px and the padding below is
            // 10px.
            val size = (14f * density).toInt()
            setBounds(0, 0, size, size)
        }
        setCompoundDrawables(null, null, giftDrawable, null)
        compoundDrawablePadding = (5f * density).toInt()
        // The icon is tinted with the same colour as the enabled text.
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(textColor))
    }
}
