/*
 * Load state: not started, in progress, or done with data and failure flags.
 */
package com.dorrefen.foreoapp.faqcare.domain.model

sealed class FetchState {
    data class Fetched(val hasData: Boolean = false, val isFailure: Boolean = false) : FetchState()
    object Fetching : FetchState()
    object NonFetched : FetchState()
}
