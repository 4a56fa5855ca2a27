/*
 * Declares a suspend price lookup by id and language code, returned as Result.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.MaskPrice

interface ProductPriceRepository {
    suspend fun getProductPrice(id:Int,landCode:String): Result<MaskPrice>

}
