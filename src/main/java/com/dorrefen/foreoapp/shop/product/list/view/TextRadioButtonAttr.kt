/*
 * Holds an optional theme and selected/unselected text colour resource ids, all null by default.
 */
package com.dorrefen.foreoapp.shop.product.list.view

data class TextRadioButtonAttr(
    val themeResId: Int? = null,
    var selectedTextColorResId: Int? = null,
    var unSelectedTextColorResId: Int? = null,
)
