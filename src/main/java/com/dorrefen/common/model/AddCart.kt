/*
 * Immutable pair of a cart-support flag and the text to display.
 */
package com.dorrefen.common.model

data class AddCart(val isSupport: Boolean, val showText: String) {

}
