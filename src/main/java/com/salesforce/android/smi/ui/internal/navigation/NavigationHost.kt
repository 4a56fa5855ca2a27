package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedViewModel

private const val CHAT_FEED_ROUTE = "chatFeed"

/**
 * The screens of the messaging UI. The chat feed opens first; its back action leaves the UI. The
 * feed's view model is shared by the screens and runs while the feed is resumed.
 */
@Composable
internal fun NavigationHost(globalState: SMIGlobalState) {
    val context = LocalContext.current
    val navController = rememberNavController()
    val sharedViewModel = viewModel {
        ChatFeedViewModel(
            coreClient = globalState.uiClient.coreClient(context),
            conversationClient = globalState.uiClient.conversationClient(context),
        )
    }

    NavHost(navController = navController, startDestination = CHAT_FEED_ROUTE) {
        composable(CHAT_FEED_ROUTE) {
            LifecycleResumeEffect(Unit) {
                sharedViewModel.start()
                onPauseOrDispose {
                    sharedViewModel.stop()
                }
            }
            ScreenScaffold(
                title = R.string.smi_chat_feed_title,
                onBack = globalState.onExit,
            ) { }
        }
    }
}
