/*
 * Pairs a typed payload key with a contract of the same type.
 */
package com.dorrefen.foundation.databridge

/**
 * 强类型 Payload 声明。
 */
public sealed interface PayloadSpec<T : Any> {
    public val key: PayloadKey<T>
    public val contract: PayloadContract<T>
}
