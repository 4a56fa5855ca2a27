// Stand-in for Adyen Checkout 5 components (not served at 5.x): the payment models and settings the app builds.
package com.adyen.checkout.googlepay

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.BaseConfiguration
import com.adyen.checkout.core.Environment
import java.util.Locale

class GooglePayConfiguration private constructor(
    builder: Builder,
) : BaseConfiguration(builder.locale, builder.environment, builder.clientKey) {
    val countryCode: String? = builder.countryCode
    val amount: Amount? = builder.amount

    class Builder(internal val locale: Locale, internal val environment: Environment, internal val clientKey: String) {
        internal var countryCode: String? = null
        internal var amount: Amount? = null

        fun setCountryCode(countryCode: String?) = apply { this.countryCode = countryCode }

        fun setAmount(amount: Amount?) = apply { this.amount = amount }

        fun build() = GooglePayConfiguration(this)
    }
}
