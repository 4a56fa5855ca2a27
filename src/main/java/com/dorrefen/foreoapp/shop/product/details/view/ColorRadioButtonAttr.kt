package com.dorrefen.foreoapp.shop.product.details.view

/**
 * [sameCircleColor] true, indicates that it shares the same circle color with others.
 * */
data class ColorRadioButtonAttr(val sameCircleColor: Boolean = false)
