// Stand-in for Adyen Drop-in (its components are not served at 5.x): what starting a payment hands to the launcher.
package com.adyen.checkout.dropin.internal.ui.model

import android.content.Context
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.DropInConfiguration
import com.adyen.checkout.dropin.DropInService

class DropInResultContractParams(
    val context: Context,
    val paymentMethodsApiResponse: PaymentMethodsApiResponse,
    val dropInConfiguration: DropInConfiguration,
    val serviceClass: Class<out DropInService>,
)
