/*
 * Applies the shared doFilterByExcludeProducts to device entities. Each entry is keyed by its
 * variation's attributeId as text, which is "null" when the variation is missing, and is flagged
 * as a bundle when isBundleType is true. A null result becomes an empty list.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import com.dorrefen.common.model.doFilterByExcludeProducts
import com.dorrefen.common.model.productcoupon.ProductExcludeObjEntity

fun List<AllDeviceProductEntity>?.filterByExcludeProducts(
  excludeProductData: ProductExcludeObjEntity?): List<AllDeviceProductEntity> =
  doFilterByExcludeProducts(
    excludeProductIdList = excludeProductData?.excludeProductIdList,
    excludeProductBundleIdList = excludeProductData?.excludeProductBundleIdList,
    idSelector = { it.variation?.attributeId.toString() },
    isBundleSelector = { it.variation?.isBundleType == true }).orEmpty()
