/*
 * Exposes a session's live data as coroutine flows: a shared event stream, the local participant
 * (possibly null) and the remote participants.
 */
package com.salesforce.android.smi.multimedia.common.api.session

import com.salesforce.android.smi.multimedia.common.api.participant.MultimediaParticipant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface MultimediaSessionFlows {
    val event: SharedFlow<MultimediaSessionEvent>
    val localParticipant: Flow<MultimediaParticipant?>
    val remoteParticipants: Flow<List<MultimediaParticipant>>
}
