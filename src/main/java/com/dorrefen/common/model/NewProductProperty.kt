/*
 * Holds one product's properties as read from JSON, with each SerializedName annotation tying a
 * Kotlin property to the JSON key of the same spelling, so renaming a property here does not
 * change which key Gson reads.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

/**
 * Only categoryProducts and the nested ProductCategoryGroupCollectionBrandSyncedFromOsDto are
 * nullable; coolingAvailable and warrantyclaimAvailable are typed as String and isDeleted as Int,
 * so callers compare those values instead of reading Booleans.
 */
data class NewProductProperty(
    @SerializedName("categoryProducts")
    val categoryProducts: List<String>?,
    @SerializedName("coolingAvailable")
    val coolingAvailable: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("deviceColor")
    val deviceColor: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("isDeleted")
    val isDeleted: Int,
    @SerializedName("productBackgroundImage")
    val productBackgroundImage: String,
    @SerializedName("productCategoryGroupCollectionBrandSyncedFromOsDto")
    val productCategoryGroupCollectionBrandSyncedFromOsDto: ProductCategoryGroupCollectionBrandSyncedFromOsDto?,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("productImage")
    val productImage: String,
    @SerializedName("productSucceedRegistrationImage")
    val productSucceedRegistrationImage: String,
    @SerializedName("productThumbnailImage")
    val productThumbnailImage: String,
    @SerializedName("productTypeId")
    val productTypeId: String,
    @SerializedName("productUsingImage")
    val productUsingImage: String,
    @SerializedName("warrantyclaimAvailable")
    val warrantyclaimAvailable: String
)
