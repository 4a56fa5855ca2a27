package com.dorrefen.foundation.databridge

/**
 * 创建 Payload 参数描述。
 */
public fun <T> payloadDescriptor(
    key: String,
    typeId: String,
    schemaVersion: Int = 1,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
): PayloadDescriptor<T> = PayloadDescriptor(
    key = key,
    typeId = typeId,
    schemaVersion = schemaVersion,
    sensitivity = sensitivity,
)
