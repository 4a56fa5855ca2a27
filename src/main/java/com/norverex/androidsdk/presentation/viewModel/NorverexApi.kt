/*
 * Starts credit-card tokenization and returns its outcome through a handler callback. It also
 * builds the billing info that tokenization needs. Each tokenization call builds its own view
 * model, starts the request with the billing info, then observes the view model's result and sends
 * it to either the success or the error callback.
 */
package com.norverex.androidsdk.presentation.viewModel

import androidx.lifecycle.LifecycleOwner
import com.norverex.androidsdk.data.model.tokenization.ErrorNorverex
import com.norverex.androidsdk.data.model.tokenization.NorverexBillingInfo
import com.norverex.androidsdk.data.network.core.NorverexTokenizationHandler

object NorverexApi {

    /**
     * Every call makes a new view model, so results are never shared between calls; the observer
     * is bound to lifecycleOwner.
     */
    fun creditCardTokenization(lifecycleOwner: LifecycleOwner, billingInfo: NorverexBillingInfo, tokenizationHandler: NorverexTokenizationHandler) {
        val tokenizationViewModel = TokenizationViewModelFactory()
            .createTokenizationViewModel()

        tokenizationViewModel.initCreditCardTokenization(billingInfo)
        tokenizationViewModel.mutableTokenization.observe(lifecycleOwner) { tokenizationResponse ->
            if (tokenizationResponse.token.isNullOrEmpty() || tokenizationResponse.type.isNullOrEmpty())
                tokenizationHandler.onError(tokenizationResponse.error)
            else
                tokenizationHandler.onSuccess(tokenizationResponse.token, tokenizationResponse.type)
        }
    }


    /**
     * Only first and last name are required; every other field defaults to an empty string.
     */
    fun buildCreditCardBillingInfo(firstName: String,
                                   lastName: String,
                                   company: String = "",
                                   addressOne: String = "",
                                   addressTwo: String = "",
                                   city: String = "",
                                   state: String = "",
                                   postalCode: String = "",
                                   country: String = "",
                                   phone: String = "",
                                   vatNumber: String = "",
                                   taxIdentifier: String = "",
                                   taxIdentifierType: String = ""
    ) : NorverexBillingInfo {

        // The arguments are passed by position, so this order must match the NorverexBillingInfo
        // constructor's parameter order, or values land in the wrong fields.
        return NorverexBillingInfo(
            firstName,
            lastName,
            company,
            addressOne,
            addressTwo,
            city,
            state,
            postalCode,
            country,
            phone,
            vatNumber,
            taxIdentifier,
            taxIdentifierType)
    }

    interface ResponseHandler{
        fun onSuccess(token: String, type: String)
        fun onError(error: ErrorNorverex?)
    }
}
