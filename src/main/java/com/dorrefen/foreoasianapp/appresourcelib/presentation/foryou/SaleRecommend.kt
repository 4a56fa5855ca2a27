/*
 * Pairs a placeholder flag with optional ProductPageRecommendedEntityData; SaleRecommend() alone
 * gives a non-placeholder with null data.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.foryou

import com.dorrefen.common.model.ProductPageRecommendedEntityData

data class SaleRecommend(
    val isPlaceholder: Boolean = false,
    val data: ProductPageRecommendedEntityData? = null
)
