package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The entry the feed was opened to: the feed scrolls to it once ([isScrolled]) and the entry takes
 * the focus once ([setFocused]).
 */
class EntryFocusState(val entryId: String?) {
    var isScrolled: Boolean = entryId == null
    private var hasTakenFocus by mutableStateOf(entryId == null)

    /** True while the entry [entryId] is the one to focus and hasn't taken the focus yet. */
    @Composable
    fun rememberFocusedState(entryId: String): State<Boolean> =
        remember(entryId) { derivedStateOf { !hasTakenFocus && this.entryId == entryId } }

    fun setFocused(focused: Boolean) {
        hasTakenFocus = focused
    }
}

val LocalEntryFocusState = staticCompositionLocalOf { EntryFocusState(null) }
