// Stand-in for the billing tokenisation service (can't be had here): it tokenises nothing by itself; only a test's own call accepts cards.
package com.norverex.androidsdk.data.network

import com.norverex.androidsdk.data.model.tokenization.ErrorNorverex
import com.norverex.androidsdk.data.model.tokenization.NorverexBillingInfo
import com.norverex.androidsdk.data.model.tokenization.TokenizationResponse
import com.norverex.androidsdk.domain.NorverexInputValidator

import java.util.UUID

/**
 * Answers every request with a refusal, unless a test has called [acceptCardsForTest]; then a card
 * whose number passes the checksum gets a new token.
 */
class TokenService {

    fun tokenize(billingInfo: NorverexBillingInfo, number: String, cvv: String, expiry: String): TokenizationResponse {
        if (!acceptCards) {
            return TokenizationResponse(null, null, ErrorNorverex("service_unavailable", "The billing service is not available"))
        }
        val (valid, type) = NorverexInputValidator.validateCreditCardNumber(number)
        if (!valid || cvv.length !in 3..4 || !NorverexInputValidator.validateExpiration(expiry)) {
            return TokenizationResponse(null, null, ErrorNorverex("invalid_card", "The card was declined"))
        }
        return TokenizationResponse("tok-" + UUID.randomUUID(), type, null)
    }

    companion object {
        @Volatile
        private var acceptCards = false

        /** Only a test calls this: from then on valid cards get tokens. */
        fun acceptCardsForTest(accept: Boolean) {
            acceptCards = accept
        }
    }
}
