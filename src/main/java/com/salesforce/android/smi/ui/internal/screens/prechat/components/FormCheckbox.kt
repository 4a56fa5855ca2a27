/*
 * Draws the terms-and-conditions check box with its validation message under it. The checked state
 * and the shown error live in remembered Compose state seeded from the field. Each change writes
 * the input back into the field object, so the field keeps what the view model later validates.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * The check box of the terms and conditions and its validation error. Checking it sets the field's
 * input; once errors are displayed each change is validated again.
 */
@Composable
internal fun FormCheckbox(
    field: TermsAndConditions,
    modifier: Modifier = Modifier,
    fieldDisplayValidationErrors: Boolean = false,
    fieldReadOnly: Boolean = false,
) {
    val branding = MaterialTheme.branding.preChat
    // Remembered per field object, so a different TermsAndConditions instance starts again from
    // its own isChecked.
    val checked = remember(field) { mutableStateOf(field.isChecked) }
    // Also keyed on fieldDisplayValidationErrors. When errors start showing, the state is read
    // again from field.errorType, which validation may have set in the meantime.
    val errorType = remember(field, fieldDisplayValidationErrors) { mutableStateOf(field.errorType) }
    Column {
        // checked takes field.isChecked rather than the new value itself, so the box shows what
        // the field made of the input string. Before errors are displayed, a change is not
        // validated and the shown error stays as it was.
        Checkbox(
            checked = checked.value,
            onCheckedChange = {
                field.userInput = it.toString()
                checked.value = field.isChecked
                if (fieldDisplayValidationErrors) {
                    field.errorType = field.validate()
                    errorType.value = field.errorType
                }
            },
            modifier = modifier,
            enabled = !fieldReadOnly,
            colors = CheckboxDefaults.colors(
                checkedColor = branding.prechatTextActive,
                uncheckedColor = if (errorType.value == PreChatErrorType.None) branding.prechatBorder else branding.prechatError,
            ),
        )
        // Shows a message only once errors are displayed and the error isn't None. The field's
        // label, or an empty string when it has none, fills the message.
        PreChatValidationError(
            displayError = fieldDisplayValidationErrors,
            errorType = errorType.value,
            displayLabel = field.label.orEmpty(),
        )
    }
}
