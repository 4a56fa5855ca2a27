/*
 * Names the two coupon rating layouts, each tagged with a short title.
 */
package com.dorrefen.foreoapp.faqcare.presentation.couponrating

enum class CouponRatingTemplate(val title: String) {
    TEMPLATE_1("T1"),
    TEMPLATE_2("T2")
}
