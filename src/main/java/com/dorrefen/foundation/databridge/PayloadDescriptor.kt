/*
 * Describes one payload parameter and rejects bad values at construction through require, which
 * throws IllegalArgumentException.
 */
package com.dorrefen.foundation.databridge

/**
 * Payload 参数描述。
 * key 是业务参数名；typeId 是 payload 的外部稳定标识，需满足
 * [A-Za-z0-9][A-Za-z0-9._-]{2,127}；schemaVersion 默认为 1。
 */
public data class PayloadDescriptor<T>(
    val key: String,
    val typeId: String,
    val schemaVersion: Int = 1,
    val sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
) {
    init {
        require(key.isNotBlank()) { "Payload 参数名不能为空" }
        require(key.length <= 128) { "Payload 参数名不能超过 128 个字符" }
        require(typeId.length in 3..128) {
            "Payload 类型标识长度必须在 3 到 128 个字符之间"
        }
        // The + needs at least two characters after the first one, and the length check caps the
        // total, so "a.b" passes while "ab" and "_ab" fail.
        require(typeId.matches(Regex("[A-Za-z0-9][A-Za-z0-9._-]+"))) {
            "Payload 类型标识只能包含字母、数字、点、下划线和连字符，且必须以字母或数字开头"
        }
        require(schemaVersion > 0) { "Payload schema 版本必须大于 0" }
    }
}
