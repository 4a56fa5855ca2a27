/*
 * Suspending contract that loads a country's data as string-keyed Result values.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.preload

interface LanguageChangeDataProvider {
    suspend fun load(countryCode: String) : Map<String,Result<*>>
}
