package com.dorrefen.foreoapp.shop.checkout.address.viewmodel

/**
 * One option of a picker field: the value sent and the text shown.
 */
data class ChoiceViewModel(
    val id: String,
    val label: String
)
