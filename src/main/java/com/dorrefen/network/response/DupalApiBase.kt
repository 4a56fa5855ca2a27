/*
 * Wraps a response's errors value, typed Any? so its shape stays open.
 */
package com.dorrefen.network.response

data class DupalApiBase constructor (
    val errors: Any?
)
