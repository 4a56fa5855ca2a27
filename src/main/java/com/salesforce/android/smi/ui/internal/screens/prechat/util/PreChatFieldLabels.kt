package com.salesforce.android.smi.ui.internal.screens.prechat.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.R

/** The field's label as shown: its display label, marked when the field is required. */
internal fun PreChatField.mapToLabel(): String = if (required) "${labels.display} *" else labels.display

/** What a screen reader says for the field's label: the label, and that it is required. */
@Composable
internal fun PreChatField.mapToContentDescription(): String =
    if (required) stringResource(R.string.smi_pre_chat_required_field_accessibility, labels.display) else labels.display
