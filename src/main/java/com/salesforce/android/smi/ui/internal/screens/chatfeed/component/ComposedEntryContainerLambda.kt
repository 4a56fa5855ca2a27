/*
 * Packages a call to composed as a (Composer, Int) -> Unit object. The constructor captures the
 * entry model, the attachment configuration, the enabled flag and five callbacks. Invoke later
 * forwards them to composed.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composer
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry

internal class ComposedEntryContainerLambda(
    @JvmField val model: InternalChatFeedEntry.ComposedEntryModel,
    @JvmField val configuration: AttachmentConfiguration,
    @JvmField val enabled: Boolean,
    @JvmField val onFirstAction: Function1<*, *>,
    @JvmField val onSecondAction: Function1<*, *>,
    @JvmField val onThirdAction: Function0<*>,
    @JvmField val onFourthAction: Function1<*, *>,
    @JvmField val onFifthAction: Function1<*, *>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments go to composed in constructor order, then the received composer and changed
        // bitmask, unaltered.
        composed(model, configuration, enabled, onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, composer, changed)
    }
}
