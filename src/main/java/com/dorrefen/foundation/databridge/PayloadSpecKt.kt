@file:JvmName("PayloadSpecKt")

package com.dorrefen.foundation.databridge

/** 由名称创建 Snapshot Payload 声明。 */
public fun <T : Any> snapshotPayloadSpec(
    name: String,
    contract: SnapshotContract<T>
): SnapshotPayloadSpec<T> = SnapshotPayloadSpec(payloadKey(name), contract)

/** 由已有 PayloadKey 创建 Snapshot Payload 声明。 */
public fun <T : Any> snapshotPayloadSpec(
    key: PayloadKey<T>,
    contract: SnapshotContract<T>
): SnapshotPayloadSpec<T> = SnapshotPayloadSpec(key, contract)

/** 由名称创建 Reference Payload 声明。 */
public fun <R : Any, T : Any> referencePayloadSpec(
    name: String,
    contract: ReferenceContract<R, T>
): ReferencePayloadSpec<R, T> = ReferencePayloadSpec(payloadKey(name), contract)

/** 由已有 PayloadKey 创建 Reference Payload 声明。 */
public fun <R : Any, T : Any> referencePayloadSpec(
    key: PayloadKey<T>,
    contract: ReferenceContract<R, T>
): ReferencePayloadSpec<R, T> = ReferencePayloadSpec(key, contract)
