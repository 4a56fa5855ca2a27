package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

import kotlinx.coroutines.launch

/**
 * A composable that creates a scaffold layout structure for screens by defining core components
 * such as a top app bar and content area.
 *
 * @param title The text to be displayed in the top app bar.
 * @param onBack The callback to be executed when the back arrow in the top app bar is clicked.
 * @param backIcon The image vector to be displayed as the back icon. Passing null will prevent the back icon from displaying.
 * @param topAppBarActions Contents of the action list of the top app bar.
 * @param containerColor Surface color to be applied to the scaffold.
 * @param content function to be called to generate body content, passing an onSnackBar callback.
 */
@Composable
fun ScreenScaffold(
    @StringRes title: Int,
    onBack: () -> Unit,
    backIcon: Painter? = MaterialTheme.icons.arrowBack,
    topAppBarActions: @Composable RowScope.(onSnackBar: (String) -> Unit) -> Unit = {},
    containerColor: Color = MaterialTheme.branding.common.navigationBackground,
    content: @Composable (onSnackBar: (String) -> Unit) -> Unit,
) {
    // The resource is resolved during composition, so a configuration change such as locale
    // recomposes with the new text.
    ScreenScaffold(
        title = stringResource(id = title),
        onBack = onBack,
        backIcon = backIcon,
        topAppBarActions = topAppBarActions,
        containerColor = containerColor,
        content = content,
    )
}

/**
 * A composable that creates a scaffold layout structure for screens by defining core components
 * such as a top app bar and content area.
 *
 * @param title The text to be displayed in the top app bar.
 * @param onBack The callback to be executed when the back arrow in the top app bar is clicked.
 * @param backIcon The image vector to be displayed as the back icon. Passing null will prevent the back icon from displaying.
 * @param topAppBarActions Contents of the action list of the top app bar.
 * @param containerColor Surface color to be applied to the scaffold.
 * @param content function to be called to generate body content, passing an onSnackBar callback.
 */
@Composable
fun ScreenScaffold(
    title: String,
    onBack: () -> Unit,
    backIcon: Painter? = MaterialTheme.icons.arrowBack,
    topAppBarActions: @Composable RowScope.(onSnackBar: (String) -> Unit) -> Unit = {},
    containerColor: Color = MaterialTheme.branding.common.navigationBackground,
    content: @Composable (onSnackBar: (String) -> Unit) -> Unit,
) {
    // Remembered so queued and showing messages survive recomposition. The one instance is shared
    // by the top bar actions and the content.
    val snackBarHostState = remember { SnackbarHostState() }
    val focusManager = LocalFocusManager.current
    // The top bar is handed to this ViewComponents' ChatTopAppBar rather than placed directly into
    // the scaffold slot.
    val viewComponents = LocalViewComponents.current

    RegularScaffold(
        title = title,
        onBack = onBack,
        backIcon = backIcon,
        topAppBarActions = topAppBarActions,
        containerColor = containerColor,
        snackBarHostState = snackBarHostState,
        localFocusManager = focusManager,
        viewComponents = viewComponents,
        content = content,
    )
}

@Composable
private fun RegularScaffold(
    title: String,
    onBack: () -> Unit,
    backIcon: Painter?,
    topAppBarActions: @Composable RowScope.(onSnackBar: (String) -> Unit) -> Unit,
    containerColor: Color,
    snackBarHostState: SnackbarHostState,
    localFocusManager: FocusManager,
    viewComponents: ViewComponents,
    content: @Composable (onSnackBar: (String) -> Unit) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        // Tapping outside of a focused field clears the focus
        modifier = Modifier.pointerInput(Unit) {
            // Keyed on Unit, so the tap detector is not restarted on recomposition. Any tap on the
            // scaffold surface clears focus, which also hides the keyboard for a focused field.
            detectTapGestures { localFocusManager.clearFocus() }
        },
        topBar = {
            viewComponents.ChatTopAppBar {
                ScreenTopAppBar(
                    title = title,
                    onBack = onBack,
                    navigationIcon = backIcon,
                    snackBarHostState = snackBarHostState,
                    topAppBarActions = topAppBarActions,
                )
            }
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackBarHostState,
            )
        },
        containerColor = containerColor,
    ) { padding ->
        Box(
            modifier = Modifier
                .consumeWindowInsets(padding)
                .padding(padding)
                .imePadding()
                .consumeWindowInsets(WindowInsets.safeDrawing),
        ) {
            // Each snackbar request launches in a scope tied to this composition, since
            // showSnackbar suspends until the message is dismissed. Requests made while one is
            // showing wait their turn on the shared host state, and pending ones are cancelled
            // when the scaffold leaves composition.
            content(
                { snackBarText ->
                    coroutineScope.launch {
                        snackBarHostState.showSnackbar(snackBarText)
                    }
                },
            )
        }
    }
}

/**
 * A composable that creates a top app bar for a screen by defining core components
 * such as a title and an optional back arrow.
 *
 * @param title The text to be displayed in the top app bar.
 * @param onBack The callback to be executed when the back arrow in the top app bar is clicked.
 * @param navigationIcon The image vector to be displayed as the back icon. Passing null will prevent the back icon from displaying.
 * @param snackBarHostState The passed down state to manage and display snackbar messages.
 * @param topAppBarActions: Contents of the action list of the top app bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScreenTopAppBar(
    title: String,
    onBack: () -> Unit,
    navigationIcon: Painter? = MaterialTheme.icons.arrowBack,
    snackBarHostState: SnackbarHostState,
    topAppBarActions: @Composable RowScope.(onSnackBar: (String) -> Unit) -> Unit = {},
) {
    // This scope belongs to the top bar, but it posts to the same host state as the content, so
    // messages from actions and from the body queue in a single snackbar host.
    val coroutineScope = rememberCoroutineScope()

    // The bar always takes the branding navigation background, whatever containerColor the
    // scaffold was given.
    val colorScheme = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.branding.common.navigationBackground)
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.semantics {
                    heading()
                    // A polite live region makes screen readers announce a changed title without
                    // interrupting current speech. The heading lets users jump to it by heading
                    // navigation.
                    liveRegion = LiveRegionMode.Polite
                },
                color = MaterialTheme.branding.common.navigationText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge,
            )
        },
        navigationIcon = {
            navigationIcon?.let {
                // The button exists only when an icon is given. With a null icon the bar has no
                // back control, and onBack is never called from here.
                IconButton(onClick = onBack) {
                    Icon(
                        painter = it,
                        contentDescription = stringResource(R.string.smi_back_button_accessibility),
                        tint = MaterialTheme.branding.common.navigationIcon.tintable(it),
                    )
                }
            }
        },
        actions = {
            topAppBarActions { snackBarText ->
                coroutineScope.launch {
                    snackBarHostState.showSnackbar(snackBarText)
                }
            }
        },
        colors = colorScheme,
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun ScreenScaffoldPreview() {
    // The parameter defaults read MaterialTheme.icons and MaterialTheme.branding, so the preview
    // is wrapped in SMITheme to take the theme's values.
    SMITheme {
        ScreenScaffold(
            title = "Title",
            onBack = { },
            backIcon = null,
            topAppBarActions = {},
            content = { },
        )
    }
}
