/*
 * Holds a product coupon's colors, icon and labels for its checkout banner, checkout popup and
 * detail view as one immutable value, with every field nullable so an absent setting stays null.
 */
package com.dorrefen.common.model.productcoupon

import java.io.Serializable

/**
 * As a data class, equality and hashCode compare all twenty-two fields, so two themes that differ
 * only in createTime are unequal.
 */
data class ProductCouponTheme(
    val checkoutBannerBackgroundColor: String?,
    val checkoutBannerButtonBackgroundColor: String?,
    val checkoutBannerButtonTextColor: String?,
    val checkoutBannerFrameColor: String?,
    val checkoutBannerIconImage: String?,
    val checkoutBannerTextColor: String?,
    val checkoutPopupConditionBackgroundColor: String?,
    val checkoutPopupTitleColor: String?,
    val checkoutBannerColor: List<String>?,
    val createTime: Long?,
    val detailBackgroundColor: String?,
    val detailConditionBackgroundColor: String?,
    val detailCopyButtonColor: String?,
    val detailRelatedProductColorType: String?,
    val detailTextColor: String?,
    val detailTitleColor: String?,
    val highlightColor: String?,
    val id: String?,
    val isDeleted: Int?,
    val popupCloseButtonColor: String?,
    val popupTitleColor: String?,
    val showName: String?
):Serializable
