/*
 * Marks an Add.Coupon action's origin as either Auto or Manual.
 */
package com.dorrefen.foreoapp.shop.cart.models

enum class CouponApplySource { Auto, Manual }
