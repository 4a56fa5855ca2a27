package com.salesforce.android.smi.ui.internal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.salesforce.android.smi.ui.MessagingInAppUI
import com.salesforce.android.smi.ui.UIClient

/**
 * The conversation screen that [UIClient.openConversationActivity] opens: the messaging UI of the
 * client that made the intent, closed when the UI exits.
 */
internal class ConversationActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val client = uiClient ?: return finish()
        setContent {
            MessagingInAppUI(client) { finish() }
        }
    }

    companion object {
        /** The client whose intent opened this screen last. */
        @Volatile
        var uiClient: UIClient? = null
    }
}
