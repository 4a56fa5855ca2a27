package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

/**
 * The terms the user accepts on the pre-chat form; isChecked and errorType change as the user
 * fills the form.
 */
class TermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    val label: String?
) {
    var isChecked: Boolean = false
    var errorType: PreChatErrorType = PreChatErrorType.None
}
