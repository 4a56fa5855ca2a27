/*
 * Result callback of a repository load: success or plain error.
 */
package com.dorrefen.foreoapp.shop.checkout.address

interface Listener {
    fun onSuccess()
    fun onError()
}
