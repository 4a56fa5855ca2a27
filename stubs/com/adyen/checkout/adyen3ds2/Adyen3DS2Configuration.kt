// Stand-in for Adyen Checkout 5 components (not served at 5.x): the payment models and settings the app builds.
package com.adyen.checkout.adyen3ds2

import com.adyen.checkout.components.core.BaseConfiguration
import com.adyen.checkout.core.Environment
import java.util.Locale

class Adyen3DS2Configuration private constructor(
    builder: Builder,
) : BaseConfiguration(builder.locale, builder.environment, builder.clientKey) {

    class Builder(internal val locale: Locale, internal val environment: Environment, internal val clientKey: String) {
        fun build() = Adyen3DS2Configuration(this)
    }
}
