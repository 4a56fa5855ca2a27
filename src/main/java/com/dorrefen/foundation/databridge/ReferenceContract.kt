/*
 * Extends a payload contract with a codec for the reference type and a suspending resolve from a
 * reference to its value.
 */
package com.dorrefen.foundation.databridge

interface ReferenceContract<R : Any, T : Any> : PayloadContract<T> {
    val referenceCodec: PayloadCodec<R>

    /**
     * 解析 reference，结果由 [ResolveResult] 表示。
     */
    suspend fun resolve(reference: R, context: ResolutionContext): ResolveResult<T>
}
