/*
 * Compose modifiers for keyboard focus and visibility. accessibleFocusIndicator makes an element
 * focusable and draws a ripple from the same interaction source, so focus events from that source
 * show as the indication. properFocusTraversal catches Tab presses before any child handler sees
 * them and moves focus forward, or backward with Shift.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

internal const val EMPTY_STRING = ""

/**
 * When enabled is false only the focusable part is dropped; the ripple indication is still
 * attached and reacts to interactions emitted elsewhere on the same source.
 */
@Composable
public fun Modifier.accessibleFocusIndicator(interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }, enabled: Boolean = true): Modifier =
    then(if (enabled) Modifier.focusable(interactionSource = interactionSource) else Modifier)
        .indication(interactionSource, ripple())

/** Moves focus to the next element on Tab and to the previous one on Shift+Tab **/
@Composable
public fun Modifier.properFocusTraversal(): Modifier {
    val focusManager = LocalFocusManager.current
    // A preview handler runs before the focused child's own key handlers, so a Tab is used for
    // traversal before a child such as a text field can handle it.
    return onPreviewKeyEvent(
        remember(focusManager) {
            {
                // Only KeyDown is acted on, so one press moves focus once; the matching KeyUp and
                // every other key return false and pass on unchanged.
                if (it.key == Key.Tab && it.type == KeyEventType.KeyDown) {
                    val direction = when {
                        it.isShiftPressed -> FocusDirection.Previous
                        else -> FocusDirection.Next
                    }
                    focusManager.moveFocus(direction)
                    // Returning true consumes the event so no later handler also reacts to this
                    // Tab.
                    true
                } else {
                    false
                }
            }
        }
    )
}

/** Shows the element with [modifier] added while [visible]; otherwise it takes no room and draws nothing. */
internal fun Modifier.visible(visible: Boolean, modifier: () -> Modifier = { Modifier }): Modifier =
    then(if (visible) modifier() else Modifier.size(0.dp).clipToBounds())
