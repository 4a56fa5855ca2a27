/*
 * Holds single shared instances of composable lambdas, each built once by composableLambdaInstance
 * under its own fixed integer key and reused wherever the field is read. Four are empty top-bar
 * action slots that take a RowScope and a String callback. One renders fixed text as screen
 * content. The last composes ScreenScaffold from one empty action slot and that text content, and
 * no field holds mutable state.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$ScreenScaffoldKt` {
    /**
     * Draws nothing, so passing it as topBarActions adds no action content.
     */
    val `lambda$17271536`: @Composable (RowScope, (String) -> Unit) -> Unit =
        composableLambdaInstance(17271536, false) @Composable { scope: RowScope, it: (String) -> Unit ->
            // empty lambda
        } as @Composable (RowScope, (String) -> Unit) -> Unit

    val `lambda$_1278648570`: @Composable (RowScope, (String) -> Unit) -> Unit =
        composableLambdaInstance(-1278648570, false) @Composable { scope: RowScope, it: (String) -> Unit ->
            // empty lambda
        } as @Composable (RowScope, (String) -> Unit) -> Unit

    val `lambda$_1660639580`: @Composable (RowScope, (String) -> Unit) -> Unit =
        composableLambdaInstance(-1660639580, false) @Composable { scope: RowScope, it: (String) -> Unit ->
            // empty lambda
        } as @Composable (RowScope, (String) -> Unit) -> Unit

    val `lambda$1670251840`: @Composable (RowScope, (String) -> Unit) -> Unit =
        composableLambdaInstance(1670251840, false) @Composable { scope: RowScope, it: (String) -> Unit ->
            // empty lambda
        } as @Composable (RowScope, (String) -> Unit) -> Unit

    /**
     * The String callback is accepted but never invoked; the body is only the fixed text.
     */
    val `lambda$_1216759494`: @Composable (Function1<String, Unit>) -> Unit =
        composableLambdaInstance(-1216759494, false) @Composable { onClick: Function1<String, Unit> ->
            Text(
                text = "Hello World",
            )
        } as @Composable (Function1<String, Unit>) -> Unit

    val `lambda$_127253141`: @Composable () -> Unit =
        composableLambdaInstance(-127253141, false) @Composable {
            // Gives a titled scaffold whose back handler does nothing, with no actions and Hello
            // World as its body.
            ScreenScaffold(
                title = "Title Text",
                onBack = {},
                topBarActions = `lambda$_1660639580`,
                content = `lambda$_1216759494`,
            )
        } as @Composable () -> Unit
}
