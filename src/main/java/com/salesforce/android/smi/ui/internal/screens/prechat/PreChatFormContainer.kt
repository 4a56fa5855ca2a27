/*
 * Lays out the pre-chat form's visible fields, in list order, in a scrolling column with 16 dp
 * around and between them. Each field's kind picks its composable. Terms and conditions get a
 * check box field. Other pre-chat fields get a text field whose keyboard follows the field type
 * and whose IME action depends on its position. The view mode only decides whether every field is
 * read-only; the caller decides when validation errors show.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardType
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatTextField
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.TermsAndConditionsField
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * The fields of the pre-chat form in a scrolling column, read-only on a submission receipt. The
 * keyboard of each text field suits its type and moves on to the next field.
 */
@Composable
internal fun PreChatFormContainer(
    modifier: Modifier = Modifier,
    visibleFields: List<FormField>,
    displayValidationErrors: Boolean,
    viewMode: PreChatViewMode,
) {
    // Only the receipt of a submitted form is read-only. ConversationStart leaves every field
    // editable.
    val readOnly = viewMode == PreChatViewMode.SubmissionReceipt
    // verticalScroll comes before padding, so the 16 dp padding lies inside the scrolled content
    // and scrolls with it.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()).padding(SMIDimens.Padding.dp16),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp16),
    ) {
        // The index picks the IME action. With three fields, indices 0 and 1 get Next and index 2,
        // the lastIndex, gets Done; a single field gets Done. Fields of any kind other than these
        // two match no branch and are not drawn.
        visibleFields.forEachIndexed { index, field ->
            when (field) {
                is TermsAndConditions -> TermsAndConditionsField(
                    termsAndConditions = field,
                    readOnly = readOnly,
                    displayValidationErrors = displayValidationErrors,
                )
                is PreChatField -> PreChatTextField(
                    preChatField = field,
                    readOnly = readOnly,
                    displayValidationErrors = displayValidationErrors,
                    keyboardActions = KeyboardActions(),
                    imeOptions = ImeOptions(
                        keyboardType = when (field.type) {
                            // Email, phone and number fields get matching keyboards. Every other
                            // field type falls back to a plain text keyboard.
                            PreChatFieldType.Email -> KeyboardType.Email
                            PreChatFieldType.Phone -> KeyboardType.Phone
                            PreChatFieldType.Number -> KeyboardType.Number
                            else -> KeyboardType.Text
                        },
                        imeAction = if (index == visibleFields.lastIndex) ImeAction.Done else ImeAction.Next,
                    ),
                )
            }
        }
    }
}
