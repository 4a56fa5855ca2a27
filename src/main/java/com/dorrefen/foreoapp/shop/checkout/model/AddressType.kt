/*
 * Two kinds of checkout address; the address form module is built for one.
 */
package com.dorrefen.foreoapp.shop.checkout.model

enum class AddressType { SHIPPING, BILLING }
