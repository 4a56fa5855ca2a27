/*
 * Groups the product functions list with a maxFunctionsTime value, serializable as one unit.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class FunctionListData(
    var maxFunctionsTime: Long,
    var productFunctionsList: List<ProductFunctions>
) : Serializable
