/*
 * Two connect pages, each carrying a digit string as value.
 */
package com.dorrefen.foreoapp.domain.usecases

sealed class ConnectPage(val value: String) {
    object RegisterSearchPage : ConnectPage("1")
    object DevicesIndexSearchPage : ConnectPage("2")
}
