/*
 * Builds snapshot payload specs whose encoding is handed to the shared automatic codec from
 * SharedDataBridgeRegistry, driven by a reflected Type. The public inline reified functions
 * capture that Type and forward to internal overloads that assemble the SnapshotContract. The
 * name-based form fixes the schema version at 1 and hashes the name into its type id. The
 * descriptor form takes the key, type id, schema version and sensitivity from the descriptor. In
 * both forms, decoding ignores the stored schema version.
 */
@file:JvmName("AutomaticPayloadSpecKt")

package com.dorrefen.foundation.databridge

import com.dorrefen.foundation.databridge.internal.sha256
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** 为稳定的 Kotlin 类型创建自动载荷规范，schema 版本固定为 1。 */
public inline fun <reified T : Any> automaticPayloadSpec(
    name: String,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
): SnapshotPayloadSpec<T> {
    // An anonymous TypeToken subclass keeps T's generic arguments, such as List<String>, which a
    // plain class reference would erase.
    val type = object : TypeToken<T>() {}.type
    return automaticPayloadSpec<T>(name, type, sensitivity)
}

@PublishedApi
internal fun <T : Any> automaticPayloadSpec(
    name: String,
    type: Type,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
): SnapshotPayloadSpec<T> {
    val key = payloadKey<T>(name)
    // Looked up once when the spec is built; encode and decode then share this instance and the
    // captured Type.
    val automaticCodec = SharedDataBridgeRegistry.automaticCodec()
    // 类型标识由带版本前缀的名称哈希得出
    val snapshotTypeId = "auto.snapshot." + "v1:$name".sha256()
    // The local copy gives the contract's sensitivity property a value source under a different
    // name from the property itself.
    val payloadSensitivity = sensitivity
    return snapshotPayloadSpec(key, object : SnapshotContract<T> {
        override val typeId: String = snapshotTypeId
        override val currentSchemaVersion: Int = 1
        override val sensitivity: PayloadSensitivity = payloadSensitivity
        override val codec: PayloadCodec<T> = object : PayloadCodec<T> {
            override suspend fun encode(value: T): ByteArray = automaticCodec.encode(value, type)

            // The stored schema version is not consulted, so old and new bytes go through the same
            // Type.
            override suspend fun decode(bytes: ByteArray, storedSchemaVersion: Int): T =
                automaticCodec.decode(bytes, type) as T
        }
    })
}

/** 使用调用方选择的标识和 schema 元数据创建自动载荷规范。 */
public inline fun <reified T : Any> automaticPayloadSpec(
    descriptor: PayloadDescriptor<T>,
): SnapshotPayloadSpec<T> {
    val type = object : TypeToken<T>() {}.type
    return automaticPayloadSpec(descriptor, type)
}

@PublishedApi
internal fun <T : Any> automaticPayloadSpec(
    descriptor: PayloadDescriptor<T>,
    type: Type,
): SnapshotPayloadSpec<T> {
    val automaticCodec = SharedDataBridgeRegistry.automaticCodec()
    // The storage key comes from descriptor.key and the type id separately, so the two may differ.
    val key = payloadKey<T>(descriptor.key)
    val descriptorTypeId = descriptor.typeId
    val schemaVersion = descriptor.schemaVersion
    val payloadSensitivity = descriptor.sensitivity
    return snapshotPayloadSpec(key, object : SnapshotContract<T> {
        override val typeId: String = descriptorTypeId
        override val currentSchemaVersion: Int = schemaVersion
        override val sensitivity: PayloadSensitivity = payloadSensitivity
        override val codec: PayloadCodec<T> = object : PayloadCodec<T> {
            override suspend fun encode(value: T): ByteArray = automaticCodec.encode(value, type)

            override suspend fun decode(bytes: ByteArray, storedSchemaVersion: Int): T =
                automaticCodec.decode(bytes, type) as T
        }
    })
}
