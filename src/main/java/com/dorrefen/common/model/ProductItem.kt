/*
 * Describes one product entry read from JSON with Gson, where each property is bound to the key
 * named in its SerializedName annotation, including the snake_case keys for the subscription
 * fields. Every property is nullable, so a missing key leaves null and readers must check before
 * use. Being Serializable, an instance can be passed whole in Java-serialized form.
 */
package com.dorrefen.common.model

import com.dorrefen.common.model.shop.ShopSubscriptionPlan
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The first eleven properties default to null, but the last seven, from itemType through
 * selected_subscription_plan, have no default, so direct construction must supply each, even if
 * only null.
 */
data class ProductItem(
    @SerializedName("gwp")
    val gwp: Boolean? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("price")
    val price: ProductPrice? = null,
    @SerializedName("productId")
    val productId: Long? = null,
    @SerializedName("productImageUrl")
    val productImageUrl: String? = null,
    @SerializedName("productListImage")
    val productListImage: String? = null,
    @SerializedName("productTitle")
    val productTitle: String? = null,
    @SerializedName("productVariantId")
    val productVariantId: Long? = null,
    @SerializedName("productVariantTitle")
    val productVariantTitle: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("searchResultsImage")
    val searchResultsImage: String? = null,
    @SerializedName("itemType")
    val itemType: String?,
    @SerializedName("bundleVariationsRefOptions")
    val bundleVariationsRefOptions: List<String>?,
    @SerializedName("bundleType")
    val bundleType: String?,
    @SerializedName("itemBundle")
    val itemBundle: String?,
    @SerializedName("attributes")
    val attributes:List<String>?,
    @SerializedName("subscription_plans")
    val subscription_plans:List<ShopSubscriptionPlan>?,
    @SerializedName("selected_subscription_plan")
    val selected_subscription_plan:String?
) : Serializable
