/*
 * One area code option, labelled one way in the list, another once selected.
 */
package com.dorrefen.foreoapp.shop.checkout.address.viewmodel

data class AreaCodeChoiceViewModel(
    val id: String,
    val pickerLabel: String,
    val selectedLabel: String
)
