/*
 * Maps a property resource to a Property subtype chosen by matching its id against the companion
 * constants. Mask, color and skin type parse the resource color, using the fallback gray hex when
 * the color is null or blank. The other known ids carry the label plus, where they have one, a
 * description or plan id.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import android.graphics.Color
import com.dorrefen.foreoapp.shop.api.model.PropertyResource
import com.dorrefen.foreoapp.shop.product.model.Property

class PropertyMapper : Mapper<PropertyResource?, Property> {

    override fun fromResource(resource: PropertyResource?): Property =
            when (resource?.id) {
                // Color.parseColor throws IllegalArgumentException on any non-blank string it
                // cannot parse, such as one without a leading '#'.
                MASK -> Property.Mask(
                        resource.label ?: "",
                        Color.parseColor(resource.color?.takeUnless { it.isBlank() } ?: "#cac9ca")
                )
                FLAVOR -> Property.Flavor(resource.label ?: "", resource.description)
                COUNTRY -> Property.Country(resource.label ?: "")
                COLOR -> Property.Color(
                        resource.label ?: "",
                        Color.parseColor(resource.color?.takeUnless { it.isBlank() } ?: "#cac9ca")
                )
                SKIN_TYPE -> Property.SkinType(
                        resource.label ?: "",
                        Color.parseColor(resource.color?.takeUnless { it.isBlank() } ?: "#cac9ca")
                )
                SUBSCRIPTION_PLAN -> Property.SubscriptionPlan(resource.label ?: "", resource.planId)
                VOLUME -> Property.Volume(resource.label ?: "")
                PACKAGING -> Property.Packaging(resource.label ?: "", resource.description)
                else -> if (resource?.label.isNullOrBlank()) {
                    Property.Empty("")
                } else {
                    Property.Unknow(resource?.label ?: "")
                }
            }

    companion object {
        const val MASK = "mask"
        const val FLAVOR = "flavor"
        const val COUNTRY = "country"
        const val COLOR = "color"
        const val SKIN_TYPE = "skin_type"
        const val SUBSCRIPTION_PLAN = "subscription_plan"
        const val VOLUME = "volume"
        const val PACKAGING = "packaging"
    }
}
