/*
 * Carries an optional button text key and optional excluded product, bundle and SKU id lists.
 */
package com.dorrefen.common.model.productcoupon

import java.io.Serializable

data class ProductExcludeObjEntity(
    val buttonTextKey: String?,
    val excludeProductIdList: List<String>?,
    val excludeProductBundleIdList: List<String>?,
    val excludeSkuIdList: List<String>?
) : Serializable
