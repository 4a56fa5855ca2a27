/*
 * Holds one client response to a review and turns its Date text into a Date when asked.
 * getResponseDatae parses the text once and caches the result. The formatter is built on the first
 * parse and reused after that.
 */
package com.dorrefen.foreoapp.shop.review.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class DorrefenClientResponses(val Date: String?, val Department: String?, val Name: String?, val Response: String?, val ResponseSource: String?, val ResponseType: String?, val SourceClientName: String?) {
    private var ResponseData: Date? = null
    var dateFormat: SimpleDateFormat? = null

    fun getResponseDatae(): Date? {
        // A failed parse leaves the cache null, so later calls try to parse again.
        if (ResponseData == null && Date != null) {
            ResponseData = dateFromString(Date)
        }
        return ResponseData
    }

    fun dateFromString(dateStr: String?): Date? {
        return try {
            initDateFormat()
            dateFormat?.let { it.parse(dateStr) }
        } catch (e: Exception) {
            e.printStackTrace() // for example, if string is empty,it will throw exception
            null
        }
    }

    private fun initDateFormat() {
        if (dateFormat == null) {
            dateFormat = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss", Locale.getDefault())
            // The pattern carries no zone, so times are read as UTC.
            dateFormat?.timeZone = TimeZone.getTimeZone("UTC")
        }
    }

}
