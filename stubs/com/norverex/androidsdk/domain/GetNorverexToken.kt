// Stand-in for the card-tokenising billing SDK (not served here): the tokenisation use case.
package com.norverex.androidsdk.domain

import com.norverex.androidsdk.data.TokenRepository
import com.norverex.androidsdk.data.model.tokenization.NorverexBillingInfo
import com.norverex.androidsdk.data.model.tokenization.TokenizationResponse

class GetNorverexToken(private val repository: TokenRepository) {

    operator fun invoke(billingInfo: NorverexBillingInfo): TokenizationResponse = repository.getToken(billingInfo)
}
