// Stand-in for the card-tokenising billing SDK (not served here): a tokenisation answer, a token or an error.
package com.norverex.androidsdk.data.model.tokenization

data class TokenizationResponse(
    val token: String?,
    val type: String?,
    val error: ErrorNorverex?
)
