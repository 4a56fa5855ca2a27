/*
 * Holds an icon resource id, a flag for showing a line, and an optional line colour.
 */
package com.dorrefen.foreoapp.shop.checkout.viewmodel

data class IconValue(
    val iconImgRes: Int,
    val isShowLine: Boolean,
    val lineColor: Int?
)
