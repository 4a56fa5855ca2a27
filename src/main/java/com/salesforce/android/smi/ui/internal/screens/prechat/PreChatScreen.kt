/*
 * Shows the pre-chat form and connects it to a PreChatViewModel. PreChatRoute builds that view
 * model with a local factory from the navigation mode, the shared network functions and the global
 * field-value provider. It then collects the view mode, visible fields and validation-error flag
 * as lifecycle-aware state and passes them to the stateless PreChatScreen. Submitting calls
 * validate and then submit on the view model, and the completion callback opens the chat feed
 * except in submission-receipt mode. PreChatScreen lays out the form and, outside receipt mode, a
 * submit button that first hides the keyboard.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import android.text.SpannableString
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ActionButton
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons
import com.salesforce.android.smi.ui.navigation.PreChatMode

/**
 * Entry point for navigation. It owns the view model and state collection, and the rendering stays
 * in PreChatScreen.
 */
@Composable
internal fun PreChatRoute(
    globalState: SMIGlobalState,
    navigateBack: () -> Unit,
    navigateToChatFeed: () -> Unit,
    preChatMode: PreChatMode,
    sharedViewModel: PreChatRouteShared
) {
    // The completion lambda captures this value, so it is fixed by the mode the view model was
    // created with.
    val isReadOnly = preChatMode == PreChatMode.SubmissionReceipt
    // A new factory object is built on every recomposition, but viewModel() only calls create when
    // no PreChatViewModel is stored for the current owner. Later changes to preChatMode or
    // sharedViewModel therefore never reach an existing instance.
    val factory = object : ViewModelProvider.Factory {
        // The view mode is mapped by constant name, so each PreChatMode value must have a
        // PreChatViewMode constant of the same name, or valueOf throws IllegalArgumentException.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast to T is unchecked, and this factory assumes it is only asked for
            // PreChatViewModel.
            @Suppress("UNCHECKED_CAST")
            return PreChatViewModel(
                networkFunctions = sharedViewModel,
                viewMode = PreChatViewMode.valueOf(preChatMode.name),
                preChatFieldValueProvider = globalState.preChatFieldValueProvider,
            ) {
                // A submission receipt is read-only and does not continue to the chat feed
                if (!isReadOnly) {
                    navigateToChatFeed()
                }
            } as T
        }
    }
    // The instance is scoped to the current ViewModelStoreOwner, so it survives recomposition and
    // configuration changes for that owner.
    val viewModel: PreChatViewModel = viewModel(
        factory = factory,
    )
    // Collection pauses while the lifecycle is below STARTED, and the last value is kept.
    val viewMode by viewModel.viewMode.collectAsStateWithLifecycle()
    // Despite its name, this holds the list of visible form fields passed to the screen.
    val uiReducer by viewModel.visibleFields.collectAsStateWithLifecycle()
    val displayValidationErrors by viewModel.displayValidationErrors.collectAsStateWithLifecycle()

    // The submit lambda is remembered per view model, so its identity stays stable and the
    // button's remembered onClick is not rebuilt. Validation always runs before submit.
    PreChatScreen(
        viewMode,
        uiReducer,
        displayValidationErrors,
        navigateBack,
        remember(viewModel) {
            { viewModel.validate(); viewModel.submit() }
        },
    )
}

@Composable
internal fun PreChatScreen(
    viewMode: PreChatViewMode,
    visibleFields: List<FormField>,
    displayValidationErrors: Boolean,
    navigateBack: () -> Unit,
    onSubmitForm: () -> Unit,
) {
    // ConversationStart shows a back arrow, and every other mode shows the delete icon.
    ScreenScaffold(
        title = R.string.smi_chat_feed_title,
        onBack = navigateBack,
        backIcon = if (viewMode == PreChatViewMode.ConversationStart) MaterialTheme.icons.arrowBack else MaterialTheme.icons.delete,
        containerColor = MaterialTheme.branding.preChat.prechatBackground,
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val a11yString = stringResource(id = R.string.smi_chat_feed_accessibility)

        // paneTitle lets accessibility services announce this content as a distinct pane.
        Column(
            modifier = Modifier.semantics {
                paneTitle = a11yString
            },
        ) {
            // The form gets weight 1 with fill, so it takes all remaining height and pushes the
            // button row to the bottom.
            Column {
                // List of inputs
                PreChatFormContainer(
                    modifier = Modifier.weight(1f, true),
                    visibleFields = visibleFields,
                    displayValidationErrors = displayValidationErrors,
                    viewMode = viewMode,
                )

                // Receipt mode is read-only, so no submit button is drawn there.
                if (viewMode != PreChatViewMode.SubmissionReceipt) {
                    // Button
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.padding(SMIDimens.Padding.dp16),
                    ) {
                        // Branded colors apply to the enabled state only. The disabled colors come
                        // from Material defaults.
                        ActionButton(
                            text = stringResource(R.string.smi_pre_chat_submit_button),
                            colors = ButtonColors(
                                containerColor = MaterialTheme.branding.preChat.prechatButton,
                                contentColor = MaterialTheme.branding.preChat.prechatButtonText,
                                disabledContainerColor = ButtonDefaults.buttonColors().disabledContainerColor,
                                disabledContentColor = ButtonDefaults.buttonColors().disabledContentColor,
                            ),
                            textStyle = MaterialTheme.typography.titleMedium,
                            border = BorderStroke(
                                width = SMIDimens.Stroke.dp1,
                                color = MaterialTheme.branding.common.buttonBorder,
                            ),
                            onClick = remember(keyboardController, onSubmitForm) {
                                {
                                    // The controller can be null, in which case hiding is skipped
                                    // and the submit still runs.
                                    keyboardController?.hide()
                                    onSubmitForm()
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Design-time previews with sample data and no-op callbacks, left out of coverage reports.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreChatScreenPreview() {
    SMITheme {
        PreChatScreen(PreChatViewMode.ConversationStart, PreviewTestData.preChatFields, false, {}, {})
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreChatScreenWithTermsPreview() {
    // spannableString is assigned from the label after construction, so the preview's terms field
    // has a value for it.
    val termsAndConditions = TermsAndConditions(true, true, "Terms test")
        .also { it.spannableString = SpannableString(it.label) }
    SMITheme {
        PreChatScreen(
            PreChatViewMode.ConversationStart,
            listOf(
                PreviewTestData.preChatField,
                termsAndConditions,
            ),
            false,
            {},
            {},
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreChatScreenOnlyTermsPreview() {
    // Renders a form whose only field is the terms-and-conditions entry.
    val termsAndConditions = TermsAndConditions(true, true, "Terms test")
        .also { it.spannableString = SpannableString(it.label) }
    SMITheme {
        PreChatScreen(
            PreChatViewMode.ConversationStart,
            listOf(
                termsAndConditions,
            ),
            false,
            {},
            {},
        )
    }
}
