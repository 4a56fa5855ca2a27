package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

import android.text.SpannableString
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

/**
 * The terms the user accepts on the pre-chat form; isChecked and errorType change as the user
 * fills the form. As a form field its input is "true" once the terms are accepted.
 */
class TermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    val label: String?
) : FormField {
    var isChecked: Boolean = false
    override var errorType: PreChatErrorType = PreChatErrorType.None

    /** The label as the screen renders it. */
    var spannableString: SpannableString? = null

    override var userInput: String
        get() = isChecked.toString()
        set(value) {
            isChecked = value.toBoolean()
        }

    /** Terms that must be accepted and aren't checked are the one error found here. */
    override fun validate(): PreChatErrorType =
        if (isTermsAndConditionsRequired == true && !isChecked) PreChatErrorType.RequiresTermsAccepted else PreChatErrorType.None
}
