/*
 * Loads currency symbols for a language code, preferring the repository result and falling back to
 * a per-language file cache kept by AppResourceCurrencySymbolFactory. A non-empty fresh list is
 * written to that cache before it is returned, so later failed or empty calls can still serve it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import android.content.Context

import com.dorrefen.common.Result
import com.dorrefen.common.model.CurrencySymbol
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCurrencySymbolFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.CurrencySymbolRepository

import javax.inject.Inject

class GetCurrencySymbolListUseCase @Inject constructor(private val currencyRepository: CurrencySymbolRepository) : SuspendUseCase<GetCurrencySymbolListUseCase.Params, List<CurrencySymbol>?>() {
    override suspend fun doWork(params: Params): List<CurrencySymbol>? {
        // A null langcode is sent to the repository as an empty string, while the file cache calls
        // receive the raw nullable value.
        return when (val result = currencyRepository.getCurrencySymbolList(params.langcode.orEmpty())) {
            is Result.Success -> {
                val currencySymbolList = result.data
                // A successful but null or empty list is answered from the cache, just like a
                // failure.
                if (!currencySymbolList.isNullOrEmpty()) {
                    // Cache the fresh list for later offline use
                    AppResourceCurrencySymbolFactory.writeCurrencySymbolListToFile(params.context, params.langcode, currencySymbolList)
                    currencySymbolList
                } else {
                    AppResourceCurrencySymbolFactory.readCurrencySymbolListFromFile(params.context, params.langcode)
                }
            }
            else -> AppResourceCurrencySymbolFactory.readCurrencySymbolListFromFile(params.context, params.langcode)
        }
    }

    data class Params(val context: Context, val langcode: String?)
}
