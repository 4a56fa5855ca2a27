/*
 * Builds a request URL from a base URL, a path and query pairs, through Builder or the block form
 * UrlString { ... }.
 */
package com.dorrefen.network

import java.net.URLEncoder

/**
 * A request URL: the base URL, then the path, then the queries with a value, each encoded as
 * UTF-8.
 */
class UrlString private constructor(val url: String) {

    override fun toString(): String = url

    class Builder {
        /**
         * JvmName keeps these setters from clashing in Java with setBaseUrl, setPath and
         * setQueries.
         */
        @set:JvmName("assignBaseUrl")
        var baseUrl: String = ""

        @set:JvmName("assignPath")
        var path: String = ""

        @set:JvmName("assignQueries")
        var queries: Map<String, String?>? = null

        fun setBaseUrl(baseUrl: String) {
            this.baseUrl = baseUrl
        }

        fun setPath(path: String) {
            this.path = path
        }

        fun setQueries(queries: Map<String, String?>?) {
            this.queries = queries
        }

        fun build(): UrlString {
            // Pairs with a null value are dropped; keys and values are form-encoded, e.g. "a b"
            // becomes "a+b".
            val query = queries.orEmpty()
                .filterValues { it != null }
                .map { (key, value) -> "${encode(key)}=${encode(value!!)}" }
                .joinToString("&")
            // A path that already has a query gets the new pairs after "&"; with no pairs no
            // separator is added.
            val separator = if (path.contains('?')) "&" else "?"
            return UrlString(baseUrl + path + if (query.isEmpty()) "" else separator + query)
        }

        private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
    }

    companion object {
        operator fun invoke(init: Builder.() -> Unit): UrlString = Builder().apply(init).build()
    }
}
