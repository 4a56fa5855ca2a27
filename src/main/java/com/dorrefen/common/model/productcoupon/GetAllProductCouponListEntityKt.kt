/*
 * Derives display decisions for a possibly null coupon record: code visibility, display slots,
 * expiry and the extra-off percentage. Expiry gates the rate check and each display flag, so a
 * missing record or end date hides all of them.
 */
@file:JvmName("GetAllProductCouponListEntityKt")

package com.dorrefen.common.model.productcoupon

import java.math.BigDecimal

/**
 * 是否显示 code
 */
fun ProductCouponListData?.isShowCouponCode(): Boolean {
    // Only a value of exactly 1 shows the code; a null record or field gives false.
    return this?.isShowCode == 1
}

fun ProductCouponListData?.isInvalidDiscountRate(): Boolean {
    // Text that is not a number, or a rate of zero, counts as invalid.
    return isExpired() || (this?.discountRate?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO).signum() == 0
}

/**
 * 折扣率不大于 1 时按小数处理，返回额外优惠的百分比
 */
fun ProductCouponListData?.getExtraOffRate(): Int {
    // A blank or missing rate yields 0; a rate up to 1 is a fraction, so "0.85" gives 85 and
    // returns 15, while "20" returns 80.
    return this?.discountRate?.takeIf {
        it.isNotBlank()
    }?.trim()?.let {
        val rate = BigDecimal(it)
        if (rate <= BigDecimal.ONE) {
            rate.multiply(BigDecimal(100))
        } else {
            rate
        }.let {
            BigDecimal(100).subtract(it).toInt()
        }
    } ?: 0
}

fun ProductCouponTheme?.isDark(): Boolean {
    return this?.detailRelatedProductColorType?.uppercase()?.let { it != "DORREFEN" } ?: false
}

/**
 * 是否显示 promo
 */
val ProductCouponListData?.displayPromo: Boolean
    get() = this?.code.isNullOrBlank().not() && this?.displayMethodList?.contains("promo") == true && this.isExpired().not()

/**
 * 是否显示 popUp
 */
val ProductCouponListData?.displayPopUp: Boolean
    get() = this?.code.isNullOrBlank().not() && this?.displayMethodList?.contains("popUp") == true && this.isExpired().not()

/**
 * 是否显示 shoppingCart
 */
val ProductCouponListData?.displayShoppingCart: Boolean
    get() = this?.code.isNullOrBlank().not() && this?.displayMethodList?.contains("shoppingCart") == true && this.isExpired().not()

fun ProductCouponListData?.isExpired(): Boolean {
    // A null record or end date reads as 0, so it counts as expired.
    return (this?.endDate ?: 0L) <= System.currentTimeMillis()
}
