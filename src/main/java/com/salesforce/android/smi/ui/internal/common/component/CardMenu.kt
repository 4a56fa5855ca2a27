/*
 * Builds a rounded card whose column stacks menu rows. Each row lays out an optional leading icon,
 * a label that takes the free width, and an optional trailing icon, followed by a divider. The
 * caller marks the final row with isLastItem so that no divider closes the card. The resource-id
 * overload only resolves the label and delegates.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/** A card holding a column of menu items. */
@Composable
internal fun CardMenu(content: @Composable ColumnScope.() -> Unit) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(SMIDimens.Padding.dp16)) {
        Column(content = content)
    }
}

/** One item of a [CardMenu]: icon, label and trailing icon; a divider under it unless it is last. */
@Composable
internal fun CardMenuItem(
    label: String,
    labelStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
    isLastItem: Boolean = false,
) {
    // clickable comes before padding, so the padded area is part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(SMIDimens.Padding.dp16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingIcon?.invoke()
        // weight(1f) gives the label all the width the icons leave, which pushes the trailing icon
        // to the end; wrapContentWidth keeps the text at the start of that space.
        Text(
            text = label,
            style = labelStyle,
            modifier = Modifier.weight(1f).padding(horizontal = SMIDimens.Padding.dp8).wrapContentWidth(Alignment.Start),
        )
        trailingIcon?.invoke()
    }
    // Emitted after the Row, so inside the card's column it falls below the row.
    if (!isLastItem) HorizontalDivider()
}

/**
 * Resolves the string during composition and forwards every argument, keeping the same defaults.
 */
@Composable
internal fun CardMenuItem(
    @StringRes label: Int,
    labelStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
    isLastItem: Boolean = false,
) = CardMenuItem(stringResource(label), labelStyle, leadingIcon, trailingIcon, onClick, isLastItem)
