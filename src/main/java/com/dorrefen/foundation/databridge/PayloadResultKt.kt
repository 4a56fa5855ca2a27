/*
 * Unwraps a publish result to its token, throwing DataBridgeException on failure.
 */
@file:JvmName("PayloadResultKt")

package com.dorrefen.foundation.databridge

public fun <T> PublishResult<T>.orThrow(): PayloadToken<T> = when (this) {
    is PublishResult.Success -> token
    is PublishResult.Failure -> throw DataBridgeException(error)
}
