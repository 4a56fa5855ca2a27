/*
 * Keeps the options menu icon composable as one lambda stored in an object, so every caller reads
 * the same instance.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * The painter, the accessibility text and the tint are looked up from the current MaterialTheme
 * icons, branding and string resources when the lambda runs. They therefore follow whichever theme
 * wraps the call site.
 */
internal object ComposableSingletonsChatFeedScreenKt {
    // Options menu icon shown for the participant client menu
    internal val optionsMenuIcon: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.optionsMenu,
            contentDescription = stringResource(R.string.smi_participant_client_menu_title_accessibility),
            tint = tintable(MaterialTheme.branding.options.participantClientMenuItemIcon, MaterialTheme.icons.optionsMenu)
        )
    }
}
