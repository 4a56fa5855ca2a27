// Stand-in for Adyen Checkout 5 components (not served at 5.x): the payment models and settings the app builds.
package com.adyen.checkout.core

class Environment private constructor(val name: String) {
    companion object {
        @JvmField
        val TEST = Environment("test")

        @JvmField
        val EUROPE = Environment("europe")
    }
}
