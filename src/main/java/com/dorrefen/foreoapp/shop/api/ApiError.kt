/*
 * Error fields from the shop API, any of which may be absent.
 */
package com.dorrefen.foreoapp.shop.api

data class ApiError(val status: Int?, val title: String?, val detail: String?)
