/*
 * Declares four channels, and valueOf matches names case-sensitively, so "Stripe" works but
 * "STRIPE" does not.
 */
package com.dorrefen.common.model

enum class ShopPaymentChannel {
    Stripe, ADYEN, IYZICO, FREE
}
