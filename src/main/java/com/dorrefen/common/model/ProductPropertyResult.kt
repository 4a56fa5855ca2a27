/*
 * Mutable wrapper carrying a ProductPropertyData payload and a success flag.
 */
package com.dorrefen.common.model

data class ProductPropertyResult(
    var data: ProductPropertyData,
    var success: Boolean
)
