package com.dorrefen.foundation.databridge

/**
 * Thrown by orThrow for a failed debug result; the message is the error code's enum name.
 */
class DataBridgeDebugException(
    val error: DebugError,
) : IllegalStateException(error.code.name, error.cause)
