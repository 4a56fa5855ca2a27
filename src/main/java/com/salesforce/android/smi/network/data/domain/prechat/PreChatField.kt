package com.salesforce.android.smi.network.data.domain.prechat

/**
 * A field of the pre-chat form; the app fills userInput before the form is sent.
 */
interface PreChatField : FormField {
    val name: String
    val order: Int
    val labels: PreChatLabels
    val type: PreChatFieldType
    val required: Boolean
    val maxLength: Int
    override var userInput: String
    override var errorType: PreChatErrorType
    var isHidden: Boolean
    val isEditable: Boolean

    /** A required field left empty is the one error found here. */
    override fun validate(): PreChatErrorType =
        if (required && userInput.isEmpty()) PreChatErrorType.RequiredField else PreChatErrorType.None

    fun isValid(): Boolean = validate() == PreChatErrorType.None
}
