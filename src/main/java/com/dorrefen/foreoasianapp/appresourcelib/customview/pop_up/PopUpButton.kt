package com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up

/**
 * Holds the active state, label, colours and tag of one pop-up button.
 */
data class PopUpButton(
    val active: Boolean,
    val text: String,
    val textColor: Int,
    val backgroundColor: Int,
    val tag: String
)
