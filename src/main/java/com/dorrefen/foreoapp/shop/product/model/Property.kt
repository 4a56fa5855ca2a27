/*
 * A closed, parcelable set of variation properties. Each has a label and, depending on its kind, a
 * colour, a description or a plan id. The base class returns null for all three optional values,
 * and each subclass overrides only what it carries. Callers can therefore read color, description
 * or planId on any Property without checking its type.
 */
package com.dorrefen.foreoapp.shop.product.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The property a variation is chosen by, as PropertyMapper reads it from the resource id.
 */
sealed class Property : Parcelable {

    abstract val label: String

    /**
     * Only Mask, Color and SkinType override it, each with a non-null colour int.
     */
    open val color: Int? get() = null

    open val description: String? get() = null

    open val planId: String? get() = null

    @Parcelize
    data class Mask(override val label: String, override val color: Int) : Property()

    @Parcelize
    data class Flavor(override val label: String, override val description: String?) : Property()

    @Parcelize
    data class Country(override val label: String) : Property()

    @Parcelize
    data class Color(override val label: String, override val color: Int) : Property()

    @Parcelize
    data class SkinType(override val label: String, override val color: Int) : Property()

    @Parcelize
    data class SubscriptionPlan(override val label: String, override val planId: String?) : Property()

    @Parcelize
    data class Volume(override val label: String) : Property()

    @Parcelize
    data class Packaging(override val label: String, override val description: String?) : Property()

    @Parcelize
    data class ImageSelect(override val label: String) : Property()

    @Parcelize
    data class Empty(override val label: String) : Property()

    @Parcelize
    data class Unknow(override val label: String) : Property()
}
