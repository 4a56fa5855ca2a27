package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedRoute
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedViewModel
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRoute
import com.salesforce.android.smi.ui.navigation.PreChatMode

private const val CHAT_FEED_ROUTE = "chatFeed"
private const val PRE_CHAT_ROUTE = "preChat"

/**
 * The screens of the messaging UI. The chat feed opens first; its back action leaves the UI. The
 * feed's view model is shared by the screens; the feed runs it while it is resumed.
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
        // The options, attachment viewer and form screens aren't destinations of this graph yet,
        // so the feed's links to them stay where they are.
        composable(CHAT_FEED_ROUTE) { backStackEntry ->
            ChatFeedRoute(
                backStackEntry = backStackEntry,
                globalState = globalState,
                navigateBack = globalState.onExit,
                navigateToOptions = {},
                navigateToPreChat = { mode -> navController.navigate("$PRE_CHAT_ROUTE/${mode.name}") },
                navigateToAttachmentViewer = {},
                navigateToForm = {},
                sharedViewModel = sharedViewModel,
            )
        }
        composable("$PRE_CHAT_ROUTE/{mode}") { backStackEntry ->
            PreChatRoute(
                globalState = globalState,
                navigateBack = { navController.popBackStack() },
                navigateToChatFeed = { navController.popBackStack(CHAT_FEED_ROUTE, inclusive = false) },
                preChatMode = PreChatMode.valueOf(backStackEntry.arguments?.getString("mode") ?: PreChatMode.ConversationStart.name),
                sharedViewModel = sharedViewModel,
            )
        }
    }
}
