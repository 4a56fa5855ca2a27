/*
 * Pairs a payload key with the reference contract for its values; the constructor is internal, so
 * only this module builds it.
 */
package com.dorrefen.foundation.databridge

public data class ReferencePayloadSpec<R : Any, T : Any> internal constructor(
    override val key: PayloadKey<T>,
    override val contract: ReferenceContract<R, T>,
) : PayloadSpec<T>
