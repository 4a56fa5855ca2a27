/*
 * Models acquiring a payload: Acquired carries a lease, while Missing and Failure each carry a
 * PayloadError.
 */
package com.dorrefen.foundation.databridge

public sealed interface AcquireResult<out T> {
    public data class Acquired<T : Any>(
        val lease: PayloadLease<T>
    ) : AcquireResult<T>

    public data class Missing(
        val error: PayloadError
    ) : AcquireResult<Nothing>

    public data class Failure(
        val error: PayloadError
    ) : AcquireResult<Nothing>
}
