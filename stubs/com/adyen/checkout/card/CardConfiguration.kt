// Stand-in for Adyen Checkout 5 components (not served at 5.x): the payment models and settings the app builds.
package com.adyen.checkout.card

import com.adyen.checkout.components.core.BaseConfiguration
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentMethodDetails
import com.adyen.checkout.core.Environment
import java.util.Locale

class CardConfiguration private constructor(
    builder: Builder,
) : BaseConfiguration(builder.locale, builder.environment, builder.clientKey) {
    val shopperReference: String? = builder.shopperReference
    val isStorePaymentFieldVisible: Boolean = builder.showStorePaymentField
    val isHolderNameRequired: Boolean = builder.holderNameRequired

    class Builder(internal val locale: Locale, internal val environment: Environment, internal val clientKey: String) {
        internal var shopperReference: String? = null
        /**
         * Starts false here, whereas Adyen's card configuration shows the store-payment toggle
         * unless told not to.
         */
        internal var showStorePaymentField = false
        internal var holderNameRequired = false

        fun setShopperReference(shopperReference: String) = apply { this.shopperReference = shopperReference }

        fun setShowStorePaymentField(showStorePaymentField: Boolean) = apply { this.showStorePaymentField = showStorePaymentField }

        fun setHolderNameRequired(holderNameRequired: Boolean) = apply { this.holderNameRequired = holderNameRequired }

        fun build() = CardConfiguration(this)
    }
}

class CardComponentState(
    data: PaymentComponentData<PaymentMethodDetails>,
    isInputValid: Boolean,
    isReady: Boolean,
    val cardBrand: String? = null,
    val binValue: String = "",
    val lastFourDigits: String? = null,
) : PaymentComponentState<PaymentMethodDetails>(data, isInputValid, isReady)
