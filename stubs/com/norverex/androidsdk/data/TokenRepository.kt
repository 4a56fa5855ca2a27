// Stand-in for the card-tokenising billing SDK (not served here): reads the card views and asks the service for a token.
package com.norverex.androidsdk.data

import com.norverex.androidsdk.data.model.tokenization.NorverexBillingInfo
import com.norverex.androidsdk.data.model.tokenization.TokenizationResponse
import com.norverex.androidsdk.data.network.TokenService
import com.norverex.androidsdk.presentation.view.NorverexCVV
import com.norverex.androidsdk.presentation.view.NorverexCreditCardNumber
import com.norverex.androidsdk.presentation.view.NorverexExpirationMMYY

class TokenRepository(private val service: TokenService) {

    fun getToken(billingInfo: NorverexBillingInfo): TokenizationResponse = service.tokenize(
        billingInfo,
        NorverexCreditCardNumber.current(),
        NorverexCVV.current(),
        NorverexExpirationMMYY.current()
    )
}
