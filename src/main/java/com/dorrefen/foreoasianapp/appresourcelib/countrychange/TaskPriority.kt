/*
 * Priority numbers for refresh tasks; by value PRODUCT_PAGE_RECOMMENDED (75) sits between
 * FILTERS_PROMOTIONS and HOME_PAGE_CONTENT, not after COUPON.
 */
package com.dorrefen.foreoasianapp.appresourcelib.countrychange

object TaskPriority {
    const val DEFAULT = 0
    const val ADDRESS_MAPPING = 10
    const val ADDRESS_BOOK = 20
    const val PROMOBAR = 30
    const val SHOP_MENU = 40
    const val PURCHASE_RECOMMENDED = 50
    const val CART = 60
    const val FILTERS_PROMOTIONS = 70
    const val HOME_PAGE_CONTENT = 80
    const val COUPON = 90
    const val PRODUCT_PAGE_RECOMMENDED = 75
}
