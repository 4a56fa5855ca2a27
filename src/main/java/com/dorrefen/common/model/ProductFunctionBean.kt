/*
 * Mutable, non-null holder of the same three product function fields, without serialization
 * annotations.
 */
package com.dorrefen.common.model

data class ProductFunctionBean(
    var order: String,
    var productFunctionId: String,
    var eventName: String)
