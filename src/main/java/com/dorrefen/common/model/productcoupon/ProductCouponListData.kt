/*
 * Holds one product coupon's settings as immutable, nullable values (dates, images, text keys,
 * theme, and include or exclude lists of product, bundle and SKU ids) in a Serializable data
 * class, so the whole record can go through Java serialization.
 */
package com.dorrefen.common.model.productcoupon

import java.io.Serializable

/**
 * Only shopProductList has a default (null), so every other argument must be passed, even if null.
 * Java serialization of an instance succeeds only if each non-null theme, excludeProductDto and
 * shopProductList element is itself Serializable.
 */
data class ProductCouponListData(
    val code: String?,
    val createTime: Long?,
    val detailImage: String?,
    val deviceGroupList: List<String>?,
    val displayMethodList: List<String>?,
    val endDate: Long?,
    val groupVersionId: String?,
    val id: String?,
    val isDeleted: Int?,
    val linkingProductType: String?,
    val linkingProductList: List<String>?,
    val order: Int?,
    val popupButtonTextKey: String?,
    val popupImage: String?,
    val promoTextKey: String?,
    val showName: String?,
    val startDate: Long?,
    val subtitleKey: String?,
    val theme: ProductCouponTheme?,
    val themeId: String?,
    val titleKey: String?,
    val usageConditionsKeyList: List<String>?,
    val countdown: Int?,
    val hasSurvey: Int?,
    val finishSurvey: Int?,
    val isShowCode: Int?,
    val excludeProductIdList: List<String>?,
    val excludeProductBundleIdList: List<String>?,
    val excludeSkuIdList: List<String>?,
    val discountRate: String?, //折扣率
    val couponDesc: String?, // coupon desc
    val couponType: String?, // coupon type
    val couponBg: String?, // coupon bg img
    val priceButtonImage: String?, // coupon button img
    val popupCouponImg: String?, // popup coupon img
    val couponTemplate: String?, // coupon template
    val excludeProductDto: ProductExcludeObjEntity?,
    val includeType: String?,
    val allowProductBundleIdList: List<String>?,   //适用bundle产品id
    val allowProductIdList: List<String>?,   //适用产品id
    val allowSkuIdList: List<String>?,       //适用skuId
    val shopProductList: List<ShopProductExclusion>? = null,
) : Serializable
