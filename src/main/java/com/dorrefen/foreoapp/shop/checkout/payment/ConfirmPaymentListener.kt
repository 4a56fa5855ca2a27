/*
 * Reports whether a payment confirmation succeeded or failed with an Error.
 */
package com.dorrefen.foreoapp.shop.checkout.payment

interface ConfirmPaymentListener {
    fun onSuccess()
    fun onError(error: Error)
}
