/*
 * Declares suspending product lookups: info for a list of SKU ids and the price of one id, each
 * wrapped in Result and taking an optional land code.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.MaskPrice
import com.dorrefen.common.model.ProductsInfoResult

interface ProductRepository {
    suspend fun getProductsInfo(skuIdList: List<String>, landCode: String?): Result<ProductsInfoResult>
    suspend fun getProductPrice(id: String, landCode: String?): Result<MaskPrice>
}
