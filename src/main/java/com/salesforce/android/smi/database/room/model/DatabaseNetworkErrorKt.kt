/*
 * Converts network errors to and from their stored message-and-code row.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError

internal fun NetworkError.toEntity(): DatabaseNetworkError {
    return DatabaseNetworkError(errorMessage = message, errorCode = code)
}

/**
 * Rebuilds the error through NetworkError.fromCode from the raw stored message and code.
 */
internal fun DatabaseNetworkError.toModel(): NetworkError {
    return NetworkError.fromCode(rawMessage = errorMessage, rawCode = errorCode)
}
