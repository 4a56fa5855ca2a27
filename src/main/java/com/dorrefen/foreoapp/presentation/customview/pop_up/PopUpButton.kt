/*
 * Describes one dialog button: whether it is shown, its label, and its click tag.
 */
package com.dorrefen.foreoapp.presentation.customview.pop_up

data class PopUpButton(
    val active: Boolean = false,
    val text: String = "",
    val tag: String = ""
)
