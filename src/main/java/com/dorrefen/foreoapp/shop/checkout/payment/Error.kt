package com.dorrefen.foreoapp.shop.checkout.payment

/**
 * Why a payment confirmation failed: with the server's code and message, or with none.
 */
sealed class Error {

    object WithGenericMessage : Error()

    /**
     * Nothing to show: the failure is reported but no message goes on screen.
     */
    object Invisible : Error()

    data class WithMessage(val code: String, val message: String) : Error()
}
