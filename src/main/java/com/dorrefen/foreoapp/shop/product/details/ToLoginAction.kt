/*
 * A parameterless action whose invocation does nothing.
 */
package com.dorrefen.foreoapp.shop.product.details

internal object ToLoginAction : () -> Unit {
    override fun invoke() {
    }
}
