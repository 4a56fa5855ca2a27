// Stand-in for the card-tokenising billing SDK (not served here): the error the tokenisation service answers.
package com.norverex.androidsdk.data.model.tokenization

data class ErrorNorverex(
    val code: String?,
    val message: String?
)
