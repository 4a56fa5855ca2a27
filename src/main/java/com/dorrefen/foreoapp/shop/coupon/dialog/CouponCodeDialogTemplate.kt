/*
 * Lists the coupon dialog template variants, each with a short debug title, looked up by index.
 */
package com.dorrefen.foreoapp.shop.coupon.dialog

enum class CouponCodeDialogTemplate(val debugTitle: String) {
    LEGACY("V1"),
    HOMEPAGE_TEMPLATE_1("T1"),
    HOMEPAGE_TEMPLATE_2("T2");

    companion object {
        /**
         * 按照 index 返回指定对象，越界时返回 LEGACY
         */
        fun fromIndex(index: Int) = entries.getOrNull(index) ?: LEGACY
    }
}
