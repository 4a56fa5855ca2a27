/*
 * Pairs a sort value with an optional child view and type.
 */
package com.dorrefen.foreoapp.shop.product.node

import android.view.View

data class SortNodeView(
    val sort: Int,
    val childView: View? = null,
    val type: String? = null
)
