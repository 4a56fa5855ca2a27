package com.dorrefen.foundation.databridge

/**
 * CIPHER 编码使用的上下文。
 *
 * @property token 载荷引用令牌。
 * @property typeId 载荷类型标识。
 * @property schemaVersion 载荷模式版本。
 * @property userScopeHash 用户作用域的哈希。
 */
public data class CipherContext(
    val token: String,
    val typeId: String,
    val schemaVersion: Int,
    val userScopeHash: String,
)
