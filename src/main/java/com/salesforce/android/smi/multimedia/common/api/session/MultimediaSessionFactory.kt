/*
 * Starts or joins a multimedia session for a conversation from a ModalityConnection and returns it
 * inside a Result. As a MultimediaSessionSource, it also exposes the current session.
 */
package com.salesforce.android.smi.multimedia.common.api.session

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityConnection
import java.util.UUID

interface MultimediaSessionFactory : MultimediaSessionSource {
    fun create(
        modalityConnection: ModalityConnection,
        conversationId: UUID,
        displayName: String? = null,
    ): Result<MultimediaSession>

    fun join(
        modalityConnection: ModalityConnection,
        conversationId: UUID,
        displayName: String? = null,
    ): Result<MultimediaSession>
}
