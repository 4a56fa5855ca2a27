/*
 * Groups a product's function list with its property and type records.
 */
package com.dorrefen.common.model

data class PropertyTypeFunctions(
    val productFunctionsList: List<ProductFunctions>,
    val productProperty: ProductProperty,
    val productType: ProductType
)
