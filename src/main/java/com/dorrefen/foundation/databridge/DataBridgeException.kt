/*
 * Unchecked exception carrying a PayloadError, using its code name as message and its cause as
 * cause.
 */
package com.dorrefen.foundation.databridge

class DataBridgeException(
    val error: PayloadError,
) : IllegalStateException(error.code.name, error.cause)
