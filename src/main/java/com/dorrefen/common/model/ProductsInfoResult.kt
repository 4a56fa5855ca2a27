/*
 * Envelope whose single property wraps one ProductsInfoResultData record under "data".
 */
package com.dorrefen.common.model

import java.io.Serializable

data class ProductsInfoResult(
    val data: ProductsInfoResultData
) : Serializable
