/*
 * Carries a currency's code, symbol, separators and fraction digits as immutable, nullable values.
 */
package com.dorrefen.common.model

data class CurrencySymbol(
    val currencyCode: String?,
    val decimal_separator: String?,
    val fractionDigits: Int?,
    val langcode: String?,
    val name: String?,
    val numericCode: String?,
    val status: Boolean?,
    val symbol: String?,
    val thousands_separator: String?,
    val uuid: String?
)
