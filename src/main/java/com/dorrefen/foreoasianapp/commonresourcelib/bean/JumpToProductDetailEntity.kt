/*
 * Carries the arguments for opening product detail; only id is required, and source defaults to an
 * empty string.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

import android.os.Bundle

data class JumpToProductDetailEntity(
    val id: String,
    val source: String? = "",
    val product: Any? = null,
    val products: List<Any>? = null,
    val bundle: Bundle? = null,
    val isFilterProductList:Boolean = false
)
