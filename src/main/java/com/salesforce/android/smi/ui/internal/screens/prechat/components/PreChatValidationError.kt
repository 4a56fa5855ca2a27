/*
 * Turns a pre-chat field's error type into its string resource. It shows that message in the
 * branding's error color and small label style, with the field's label as the format argument.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.branding

/** The validation error of a pre-chat field, shown once errors are displayed and the field has one. */
@Composable
internal fun PreChatValidationError(
    displayError: Boolean,
    errorType: PreChatErrorType,
    displayLabel: String,
) {
    // This when is an expression without else, so it must cover every error type. A new error type
    // does not compile until it gets a message here.
    val message = when (errorType) {
        // None returns before anything is drawn, whatever displayError says.
        PreChatErrorType.None -> return
        PreChatErrorType.RequiredField -> R.string.smi_pre_chat_error_required_field
        PreChatErrorType.EmailFormat -> R.string.smi_pre_chat_error_email_format
        PreChatErrorType.PhoneFormat -> R.string.smi_pre_chat_error_phone_format
        PreChatErrorType.NumberFormat -> R.string.smi_pre_chat_error_number_format
        PreChatErrorType.MaxLength -> R.string.smi_pre_chat_error_max_length
        PreChatErrorType.RequiresTermsAccepted -> R.string.smi_pre_chat_error_terms_not_accepted
    }
    // While errors are hidden nothing is drawn, even for a field that already has an error set.
    if (!displayError) return
    Text(
        text = stringResource(message, displayLabel),
        color = MaterialTheme.branding.preChat.prechatError,
        style = MaterialTheme.typography.labelSmall,
    )
}
