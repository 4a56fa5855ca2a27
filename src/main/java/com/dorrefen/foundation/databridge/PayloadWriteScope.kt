/*
 * A write-only scope that records either a snapshot value or a resolvable reference with an
 * optional warm value. Both calls default to navigation options.
 */
package com.dorrefen.foundation.databridge

/**
 * scope 不提供 bridge 或提交办法，只能写入 snapshot 与 reference。
 */
interface PayloadWriteScope {
    suspend fun <T : Any> snapshot(
        spec: SnapshotPayloadSpec<T>,
        value: T,
        options: PublishOptions = PublishOptions.navigation(),
    )

    suspend fun <R : Any, T : Any> reference(
        spec: ReferencePayloadSpec<R, T>,
        reference: R,
        warmValue: T? = null,
        options: PublishOptions = PublishOptions.navigation(),
    )
}
