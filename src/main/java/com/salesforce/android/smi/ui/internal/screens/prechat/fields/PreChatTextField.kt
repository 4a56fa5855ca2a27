/*
 * Renders one pre-chat form field as a branded outlined text field and writes each edit back into
 * the PreChatField it was given. The text lives in local Compose state, seeded from the field's
 * stored userInput with the cursor at the end. Each change is cut to maxLength, stored on the
 * field and, while validation errors are shown, re-validated so the error styling follows the
 * text. Below the input, a character counter appears once the text nears the limit, followed by
 * the validation message; neither is shown when the field is read-only.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.properFocusTraversal
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.components.PreChatValidationError
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToContentDescription
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Test tag on the character counter so UI tests can find it only while it is visible.
 */
internal const val PRE_CHAT_CHAR_COUNT = "PRE_CHAT_CHAR_COUNT"

@Composable
internal fun PreChatTextField(
    modifier: Modifier = Modifier,
    preChatField: PreChatField,
    readOnly: Boolean = false,
    displayValidationErrors: Boolean = false,
    keyboardActions: KeyboardActions,
    imeOptions: ImeOptions,
) {
    // Colors for the text, border, label and background all come from this pre-chat branding
    // block.
    val branding = MaterialTheme.branding.preChat
    // remember has no keys, so the state survives recomposition but is not reseeded if a different
    // preChatField is passed in later.
    val userInput = remember { mutableStateOf(TextFieldValue(preChatField.userInput, TextRange(preChatField.userInput.length))) }
    // Keyed on displayValidationErrors, so turning the flag on or off re-reads the errorType
    // already stored on the field.
    val errorTypeState = remember(displayValidationErrors) { mutableStateOf(preChatField.errorType) }
    val label = preChatField.mapToLabel()
    val contentDescription = preChatField.mapToContentDescription()
    val keyboardOptions = KeyboardOptions(
        keyboardType = imeOptions.keyboardType,
        imeAction = imeOptions.imeAction,
    )
    // Input longer than the limit is cut. For example, with maxLength 10 a pasted 15-character
    // string keeps its first 10 characters. coerceAtMost keeps substring in range when the text is
    // shorter than the limit.
    val onValueChange: (TextFieldValue) -> Unit = remember(preChatField, displayValidationErrors, errorTypeState) { {
        val updatedInput = it.copy(
            text = it.text.substring(
                0,
                preChatField.maxLength.coerceAtMost(it.text.length),
            ),
        )

        // The model is updated before the local state, so the field always holds the same cut text
        // that is displayed.
        preChatField.userInput = updatedInput.text
        userInput.value = updatedInput
        // Validation runs only while errors are displayed. Otherwise errorType keeps its old value
        // and the error styling does not change as the user types.
        if (displayValidationErrors) {
            preChatField.errorType = preChatField.validate()
            errorTypeState.value = preChatField.errorType
        }
    } }
    // The error container reuses the normal input background, so in the error state only the
    // border and placeholder switch to the error color.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = branding.prechatText,
        unfocusedTextColor = branding.prechatText,
        disabledTextColor = branding.prechatText,
        focusedContainerColor = branding.prechatInputBackground,
        unfocusedContainerColor = branding.prechatInputBackground,
        errorContainerColor = branding.prechatInputBackground,
        focusedBorderColor = branding.prechatTextActive,
        disabledBorderColor = branding.prechatBorder,
        errorBorderColor = branding.prechatError,
        focusedLabelColor = branding.prechatTextActive,
        unfocusedLabelColor = branding.prechatText,
        disabledLabelColor = branding.prechatText,
        errorPlaceholderColor = branding.prechatError,
    )

    Column {
        OutlinedTextField(
            value = userInput.value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth().semantics(mergeDescendants = false) {
                // An assertive live region asks accessibility services to announce changes to this
                // field.
                this.liveRegion = LiveRegionMode.Assertive
            }.properFocusTraversal(),
            enabled = !readOnly && preChatField.isEditable,
            readOnly = readOnly,
            label = {
                Text(
                    text = label,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        // Accessibility services read the mapped content description instead of
                        // the visible label text.
                        this.contentDescription = contentDescription
                    },
                )
            },
            supportingText = {
                if (!readOnly) {
                    // range is maxLength once length/maxLength reaches 0.8, else null. With
                    // maxLength 100, 80 characters give 0.8 and show the counter, while 79 give
                    // 0.79 and hide it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.Transparent),
                    ) {
                        // The character count is only shown once the input reaches 80% of the limit
                        val range = preChatField.maxLength.let { maxLength ->
                            (userInput.value.text.length.toDouble() / maxLength).takeIf { it >= 0.8 }?.let { maxLength }
                        }

                        range?.let {
                            // The counter shows the current length and the limit through a string
                            // resource, right-aligned in the theme's error color.
                            Text(
                                text = stringResource(R.string.smi_form_message_divider, userInput.value.text.length, range),
                                modifier = Modifier
                                    .background(Color.Transparent)
                                    .testTag(PRE_CHAT_CHAR_COUNT),
                                color = MaterialTheme.colorScheme.error,
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }

                        // Shows the message for the current errorTypeState when display is
                        // enabled, passing the field's display label along.
                        PreChatValidationError(
                            displayError = displayValidationErrors,
                            errorType = errorTypeState.value,
                            displayLabel = preChatField.labels.display,
                        )
                    }
                }
            },
            isError = errorTypeState.value != PreChatErrorType.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            shape = RoundedCornerShape(SMIDimens.Radius.dp20),
            colors = colors,
        )
    }
}

/**
 * Design-time preview using shared sample field data with default keyboard actions and IME
 * options.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreChatTextFieldPreview() {
    SMITheme {
        PreChatTextField(
            preChatField = PreviewTestData.preChatField,
            keyboardActions = KeyboardActions(),
            imeOptions = ImeOptions(),
        )
    }
}
