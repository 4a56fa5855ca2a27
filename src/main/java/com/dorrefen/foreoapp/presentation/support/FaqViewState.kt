/*
 * Holds the FAQ search text and list state, starting blank and Loading.
 */
package com.dorrefen.foreoapp.presentation.support

data class FaqViewState(
    val query: String = "",
    val listState: FaqListState = FaqListState.Loading
)
