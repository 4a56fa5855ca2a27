/*
 * Declares a suspend lookup of currency symbols for a given langcode, returning the whole list
 * inside a Result.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.CurrencySymbol

interface CurrencySymbolRepository {

    suspend fun getCurrencySymbolList(langcode: String): Result<List<CurrencySymbol>>

}
