/*
 * Carries a PayloadError as an exception, with the error code's name as the message.
 */
package com.dorrefen.foundation.databridge

internal class PayloadWriteFailure(
    val error: PayloadError,
) : RuntimeException(error.code.name, error.cause)
