/*
 * Merges one call's state, operations and flows with its conversation id, identifier, address,
 * display name and creation time.
 */
package com.salesforce.android.smi.multimedia.common.api.session

import java.util.UUID

interface MultimediaSession : MultimediaSessionState, MultimediaSessionOperations, MultimediaSessionFlows {
    val conversationId: UUID
    val identifier: Int
    val address: String
    val displayName: String
    val createdAt: Long
}
