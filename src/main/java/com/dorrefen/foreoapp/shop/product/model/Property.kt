package com.dorrefen.foreoapp.shop.product.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The property a variation is chosen by, as PropertyMapper reads it from the resource id.
 */
sealed class Property(open val label: String) : Parcelable {

    open val color: Int? get() = null

    open val description: String? get() = null

    open val planId: String? get() = null

    @Parcelize
    data class Mask(override val label: String, override val color: Int) : Property(label)

    @Parcelize
    data class Flavor(override val label: String, override val description: String?) : Property(label)

    @Parcelize
    data class Country(override val label: String) : Property(label)

    @Parcelize
    data class Color(override val label: String, override val color: Int) : Property(label)

    @Parcelize
    data class SkinType(override val label: String, override val color: Int) : Property(label)

    @Parcelize
    data class SubscriptionPlan(override val label: String, override val planId: String?) : Property(label)

    @Parcelize
    data class Volume(override val label: String) : Property(label)

    @Parcelize
    data class Packaging(override val label: String, override val description: String?) : Property(label)

    @Parcelize
    data class ImageSelect(override val label: String) : Property(label)

    @Parcelize
    data class Empty(override val label: String) : Property(label)

    @Parcelize
    data class Unknow(override val label: String) : Property(label)
}
