package com.salesforce.android.smi.network.data.domain.prechat

/**
 * A field of the pre-chat form; the app fills userInput before the form is sent.
 */
interface PreChatField {
    val name: String
    val order: Int
    val labels: PreChatLabels
    val type: PreChatFieldType
    val required: Boolean
    val maxLength: Int
    var userInput: String
    var errorType: PreChatErrorType
    var isHidden: Boolean
    val isEditable: Boolean

    /** A required field left empty is the one error found here. */
    fun validate(): PreChatErrorType =
        if (required && userInput.isEmpty()) PreChatErrorType.RequiredField else PreChatErrorType.None

    fun isValid(): Boolean = validate() == PreChatErrorType.None
}
