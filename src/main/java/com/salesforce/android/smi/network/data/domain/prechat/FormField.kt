package com.salesforce.android.smi.network.data.domain.prechat

/**
 * A field of the pre-chat form that the user fills in: a [PreChatField] or the terms and
 * conditions; validate() gives the error its input has, if any.
 */
interface FormField {
    var userInput: String
    var errorType: PreChatErrorType

    fun validate(): PreChatErrorType
}
