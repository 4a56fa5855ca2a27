/*
 * Renders the prechat terms-and-conditions field as a full-width column: an optional markdown
 * label followed by a checkbox. Screen readers get one announcement for the whole column, and its
 * wording depends on whether the terms are checked. The checkbox appears only when the field is
 * marked as required. A private preview builds a sample field, sets its input and validation
 * error, and renders it inside the app theme.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.LocalViewComponents
import com.salesforce.android.smi.ui.internal.common.domain.extensions.properFocusTraversal
import com.salesforce.android.smi.ui.internal.common.markdown.DefaultMarkdownRoot
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormCheckbox
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.getBranding

/**
 * Terms and Conditions field.
 *
 * @param modifier The default [Modifier].
 * @param termsAndConditions The [TermsAndConditions] used to render the field.
 * @param readOnly If true, this field can not be modified.
 * @param displayValidationErrors If true, validation errors of [termsAndConditions] are shown.
 */
@Composable
fun TermsAndConditionsField(
    modifier: Modifier = Modifier,
    termsAndConditions: TermsAndConditions,
    readOnly: Boolean = false,
    displayValidationErrors: Boolean = false,
) {
    // Taken from composition so the host can supply its own markdown renderer through
    // MarkdownContent.
    val viewComponents = LocalViewComponents.current
    // Needed only to resolve the localized accessibility strings below.
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // Because descendants are merged, this description belongs to the whole column and
                // switches between the accepted and not-accepted strings whenever isChecked
                // changes.
                contentDescription =
                    if (termsAndConditions.isChecked) context.getString(R.string.smi_terms_and_conditions_accepted_accessibility)
                    else context.getString(R.string.smi_terms_and_conditions_not_accepted_accessibility)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Terms and Condition Markdown
        termsAndConditions.label?.let { message ->
            viewComponents.MarkdownContent(text = message) {
                // Supplies the bodyMedium style tinted with the prechat branding colour, so the
                // default markdown renderer inherits it without taking style parameters.
                CompositionLocalProvider(
                    LocalTextStyle provides MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.getBranding().preChat.prechatText,
                    ),
                ) {
                    // This default is what MarkdownContent receives as its content lambda when the
                    // host supplies no custom view.
                    DefaultMarkdownRoot(text = message)
                }
            }
        }

        // Compared with true so that a null flag is treated as not required, and the checkbox is
        // left out.
        if (termsAndConditions.isTermsAndConditionsRequired == true) {
            // Validation display and read-only state are passed through unchanged from this
            // composable's parameters.
            FormCheckbox(
                field = termsAndConditions,
                modifier = Modifier.properFocusTraversal(),
                fieldDisplayValidationErrors = displayValidationErrors,
                fieldReadOnly = readOnly,
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun TermsAndConditionsPreview() {
    val field = com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData.termsAndConditionsField
    // The input is set before validate() so that the stored errorType reflects this value.
    field.userInput = "false"
    field.errorType = field.validate()
    com.salesforce.android.smi.ui.internal.theme.SMITheme {
        // Uses the defaults, so the field stays editable and any validation error computed above
        // is not displayed.
        TermsAndConditionsField(
            modifier = Modifier,
            termsAndConditions = field,
        )
    }
}
