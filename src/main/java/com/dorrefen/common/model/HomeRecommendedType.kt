/*
 * Nine constants; declaration order fixes their ordinals and values() order, with RECOMMEND_SALE
 * first.
 */
package com.dorrefen.common.model

enum class HomeRecommendedType {
    RECOMMEND_SALE,
    DEVICE_RECOMMEND,
    RECENTLY_VIEW_PRODUCT,
    RECENTLY_VIEW_BUNDLE,
    PRODUCTS,
    PRODUCTGROUPS,
    BUNDLE,
    PROMOTIONS,
    ARTICLES
}
