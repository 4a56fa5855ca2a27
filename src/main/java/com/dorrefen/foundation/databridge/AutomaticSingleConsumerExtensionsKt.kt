/*
 * Lets Bundle, Intent and SavedStateHandle receivers take a payload from the shared DataBridge,
 * either by key or by PayloadDescriptor. The acquirePayload overloads combine the receiver's token
 * with a Gson type for T into a spec and return the bridge's AcquireResult as is. The usePayload
 * overloads throw DataBridgeException unless the payload is acquired, run the caller's block on
 * the leased value, then acknowledge the receipt. If the block or the acknowledgement throws, they
 * abandon the receipt before the error propagates. The internal helpers at the end give both
 * families the same INVALID_TOKEN error for an absent token.
 */
package com.dorrefen.foundation.databridge

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Key overload with sensitivity fixed to PUBLIC; the anonymous TypeToken subclass keeps T's full
 * generic type, so a reified List<String> reaches the spec as List<String> rather than a raw List.
 */
public suspend inline fun <reified T : Any?> Bundle.acquirePayload(key: String, consumerId: String,
    options: ReadOptions = ReadOptions()): AcquireResult<T> {
  // A null token is not checked here; acquireAutomaticPayload turns it into a Failure result
  // instead of throwing.
  val token = payloadToken(key)
  return acquireAutomaticPayload(token, automaticPayloadSpec(key, object : TypeToken<T>() {
  }.type, PayloadSensitivity.PUBLIC), consumerId, options)
}

/**
 * Same flow as the Bundle key overload, with the token read from the Intent.
 */
public suspend inline fun <reified T : Any?> Intent.acquirePayload(key: String, consumerId: String,
    options: ReadOptions = ReadOptions()): AcquireResult<T> {
  val token = payloadToken(key)
  return acquireAutomaticPayload(token, automaticPayloadSpec(key, object : TypeToken<T>() {
  }.type, PayloadSensitivity.PUBLIC), consumerId, options)
}

public suspend inline fun <reified T : Any?> SavedStateHandle.acquirePayload(key: String, consumerId: String,
    options: ReadOptions = ReadOptions()): AcquireResult<T> {
  // The token comes from payloadToken on the SavedStateHandle receiver; the spec and the acquire
  // call match the other key overloads.
  val token = payloadToken(key)
  return acquireAutomaticPayload(token, automaticPayloadSpec(key, object : TypeToken<T>() {
  }.type, PayloadSensitivity.PUBLIC), consumerId, options)
}

/**
 * Descriptor overload: the token is looked up under descriptor.key, and no sensitivity is passed
 * here because the spec is built from the descriptor itself.
 */
public suspend inline fun <reified T : Any?> Bundle.acquirePayload(descriptor: PayloadDescriptor<T>, consumerId: String,
    options: ReadOptions = ReadOptions()): AcquireResult<T> {
  val token = payloadToken(descriptor.key)
  return acquireAutomaticPayload(token, automaticPayloadSpec(descriptor, object : TypeToken<T>() {
  }.type), consumerId, options)
}

/**
 * Intent form of the descriptor overload; only the token source differs.
 */
public suspend inline fun <reified T : Any?> Intent.acquirePayload(descriptor: PayloadDescriptor<T>, consumerId: String,
    options: ReadOptions = ReadOptions()): AcquireResult<T> {
  val token = payloadToken(descriptor.key)
  return acquireAutomaticPayload(token, automaticPayloadSpec(descriptor, object : TypeToken<T>() {
  }.type), consumerId, options)
}

/**
 * SavedStateHandle form of the descriptor overload, returning the AcquireResult without throwing.
 */
public suspend inline fun <reified T : Any?> SavedStateHandle.acquirePayload(descriptor: PayloadDescriptor<T>,
    consumerId: String, options: ReadOptions = ReadOptions()): AcquireResult<T> {
  val token = payloadToken(descriptor.key)
  return acquireAutomaticPayload(token, automaticPayloadSpec(descriptor, object : TypeToken<T>() {
  }.type), consumerId, options)
}

/**
 * Gives the caller either block's value or an exception, never a result object; the value is
 * returned only after the lease has been acknowledged.
 */
public suspend inline fun <reified T : Any?, R> Bundle.usePayload(key: String, consumerId: String,
    options: ReadOptions = ReadOptions(),
    block: suspend (T) -> R): R {
  val bridge = DataBridge.get()
  // Bundle and Intent key overloads check the token with requirePayloadToken, while the other
  // usePayload overloads wrap payloadToken in requireAutomaticPayloadToken.
  val token = requirePayloadToken(key)
  // T & Any supplies the non-null form of T as the spec's type argument, while the TypeToken still
  // carries T as written.
  val result = bridge.acquire(token, automaticPayloadSpec<T & Any>(key, object : TypeToken<T>() {
  }.type, PayloadSensitivity.PUBLIC).contract, consumerId, options)
  return when (result) {
    is AcquireResult.Acquired -> {
      val lease = result.lease
      try {
        // The block runs while the lease is held; acknowledge is reached only if the block returns
        // normally.
        val value = block(lease.value)
        // A failed acknowledgement throws inside the try, so it is also caught below and the
        // receipt is abandoned before that error leaves.
        when (val ack = bridge.acknowledge(lease.receipt)) {
          OperationResult.Success -> value
          is OperationResult.Failure -> throw DataBridgeException(ack.error)
        }
      } catch (error: Throwable) {
        // Give the lease back before rethrowing, even if the caller was cancelled.
        try {
          // In an already cancelled coroutine, a cancellable suspension inside abandon could throw
          // at once and leave the receipt held; NonCancellable lets the call run to its end.
          withContext(NonCancellable) {
            bridge.abandon(lease.receipt, error)
          }
        } catch (cleanupError: Throwable) {
          // Throwable.addSuppressed rejects its own receiver with IllegalArgumentException, so
          // this identity check stops a cleanup that rethrows the same error from turning into a
          // different exception.
          if (cleanupError !== error) {
            error.addSuppressed(cleanupError)
          }
        }
        // The caller sees the original error, with any cleanup failure attached as suppressed.
        throw error
      }
    }
    is AcquireResult.Missing -> throw DataBridgeException(result.error)
    is AcquireResult.Failure -> throw DataBridgeException(result.error)
  }
}

/**
 * Same lease, acknowledge and abandon flow as the Bundle key overload, with the token read from
 * the Intent.
 */
public suspend inline fun <reified T : Any?, R> Intent.usePayload(key: String, consumerId: String,
    options: ReadOptions = ReadOptions(),
    block: suspend (T) -> R): R {
  val bridge = DataBridge.get()
  val token = requirePayloadToken(key)
  val result = bridge.acquire(token, automaticPayloadSpec<T & Any>(key, object : TypeToken<T>() {
  }.type, PayloadSensitivity.PUBLIC).contract, consumerId, options)
  return when (result) {
    is AcquireResult.Acquired -> {
      val lease = result.lease
      try {
        // The lease value goes straight to the block; no cast or check happens here beyond the
        // spec's type.
        val value = block(lease.value)
        when (val ack = bridge.acknowledge(lease.receipt)) {
          OperationResult.Success -> value
          is OperationResult.Failure -> throw DataBridgeException(ack.error)
        }
      } catch (error: Throwable) {
        // Give the lease back before rethrowing, even if the caller was cancelled.
        try {
          withContext(NonCancellable) {
            bridge.abandon(lease.receipt, error)
          }
        } catch (cleanupError: Throwable) {
          if (cleanupError !== error) {
            error.addSuppressed(cleanupError)
          }
        }
        throw error
      }
    }
    is AcquireResult.Missing -> throw DataBridgeException(result.error)
    is AcquireResult.Failure -> throw DataBridgeException(result.error)
  }
}

/**
 * SavedStateHandle key overload of the throwing lease flow.
 */
public suspend inline fun <reified T : Any?, R> SavedStateHandle.usePayload(key: String, consumerId: String,
    options: ReadOptions = ReadOptions(),
    block: suspend (T) -> R): R {
  val bridge = DataBridge.get()
  // Unlike the Bundle and Intent key overloads, a null token here throws DataBridgeException
  // carrying the INVALID_TOKEN error from requireAutomaticPayloadToken.
  val token = requireAutomaticPayloadToken(payloadToken(key))
  val result = bridge.acquire(token, automaticPayloadSpec<T & Any>(key, object : TypeToken<T>() {
  }.type, PayloadSensitivity.PUBLIC).contract, consumerId, options)
  return when (result) {
    is AcquireResult.Acquired -> {
      val lease = result.lease
      try {
        val value = block(lease.value)
        when (val ack = bridge.acknowledge(lease.receipt)) {
          OperationResult.Success -> value
          is OperationResult.Failure -> throw DataBridgeException(ack.error)
        }
      } catch (error: Throwable) {
        // Give the lease back before rethrowing, even if the caller was cancelled.
        try {
          withContext(NonCancellable) {
            bridge.abandon(lease.receipt, error)
          }
        } catch (cleanupError: Throwable) {
          if (cleanupError !== error) {
            error.addSuppressed(cleanupError)
          }
        }
        throw error
      }
    }
    is AcquireResult.Missing -> throw DataBridgeException(result.error)
    is AcquireResult.Failure -> throw DataBridgeException(result.error)
  }
}

/**
 * Descriptor form of the throwing lease flow for a Bundle.
 */
public suspend inline fun <reified T : Any?, R> Bundle.usePayload(descriptor: PayloadDescriptor<T>, consumerId: String,
    options: ReadOptions = ReadOptions(),
    block: suspend (T) -> R): R {
  val bridge = DataBridge.get()
  val token = requireAutomaticPayloadToken(payloadToken(descriptor.key))
  // No explicit type argument is given; the spec is built from the descriptor and the TypeToken
  // type.
  val result = bridge.acquire(token,
      automaticPayloadSpec(descriptor, object : TypeToken<T>() {
      }.type).contract, consumerId, options)
  return when (result) {
    is AcquireResult.Acquired -> {
      val lease = result.lease
      try {
        val value = block(lease.value)
        when (val ack = bridge.acknowledge(lease.receipt)) {
          OperationResult.Success -> value
          is OperationResult.Failure -> throw DataBridgeException(ack.error)
        }
      } catch (error: Throwable) {
        // Give the lease back before rethrowing, even if the caller was cancelled.
        try {
          withContext(NonCancellable) {
            bridge.abandon(lease.receipt, error)
          }
        } catch (cleanupError: Throwable) {
          if (cleanupError !== error) {
            error.addSuppressed(cleanupError)
          }
        }
        throw error
      }
    }
    is AcquireResult.Missing -> throw DataBridgeException(result.error)
    is AcquireResult.Failure -> throw DataBridgeException(result.error)
  }
}

/**
 * Intent descriptor overload; apart from the receiver, its body matches the Bundle descriptor
 * overload.
 */
public suspend inline fun <reified T : Any?, R> Intent.usePayload(descriptor: PayloadDescriptor<T>, consumerId: String,
    options: ReadOptions = ReadOptions(),
    block: suspend (T) -> R): R {
  val bridge = DataBridge.get()
  val token = requireAutomaticPayloadToken(payloadToken(descriptor.key))
  val result = bridge.acquire(token,
      automaticPayloadSpec(descriptor, object : TypeToken<T>() {
      }.type).contract, consumerId, options)
  return when (result) {
    is AcquireResult.Acquired -> {
      val lease = result.lease
      try {
        // An exception from the block skips acknowledge and goes to the abandon path.
        val value = block(lease.value)
        when (val ack = bridge.acknowledge(lease.receipt)) {
          OperationResult.Success -> value
          is OperationResult.Failure -> throw DataBridgeException(ack.error)
        }
      } catch (error: Throwable) {
        // Give the lease back before rethrowing, even if the caller was cancelled.
        try {
          withContext(NonCancellable) {
            bridge.abandon(lease.receipt, error)
          }
        } catch (cleanupError: Throwable) {
          if (cleanupError !== error) {
            error.addSuppressed(cleanupError)
          }
        }
        throw error
      }
    }
    is AcquireResult.Missing -> throw DataBridgeException(result.error)
    is AcquireResult.Failure -> throw DataBridgeException(result.error)
  }
}

/**
 * SavedStateHandle descriptor overload, closing the set of six lease-running variants.
 */
public suspend inline fun <reified T : Any?, R> SavedStateHandle.usePayload(descriptor: PayloadDescriptor<T>,
    consumerId: String, options: ReadOptions = ReadOptions(),
    block: suspend (T) -> R): R {
  val bridge = DataBridge.get()
  val token = requireAutomaticPayloadToken(payloadToken(descriptor.key))
  val result = bridge.acquire(token,
      automaticPayloadSpec(descriptor, object : TypeToken<T>() {
      }.type).contract, consumerId, options)
  return when (result) {
    is AcquireResult.Acquired -> {
      val lease = result.lease
      try {
        // The block's return value is held until acknowledge succeeds, then returned as the result
        // of the when.
        val value = block(lease.value)
        when (val ack = bridge.acknowledge(lease.receipt)) {
          OperationResult.Success -> value
          is OperationResult.Failure -> throw DataBridgeException(ack.error)
        }
      } catch (error: Throwable) {
        // Give the lease back before rethrowing, even if the caller was cancelled.
        try {
          // The error passed to abandon is the same one that is rethrown afterwards.
          withContext(NonCancellable) {
            bridge.abandon(lease.receipt, error)
          }
        } catch (cleanupError: Throwable) {
          if (cleanupError !== error) {
            error.addSuppressed(cleanupError)
          }
        }
        throw error
      }
    }
    is AcquireResult.Missing -> throw DataBridgeException(result.error)
    is AcquireResult.Failure -> throw DataBridgeException(result.error)
  }
}

// A missing token is reported as an invalid-token failure instead of being thrown.
@PublishedApi
internal suspend fun <T : Any> acquireAutomaticPayload(token: String?, spec: SnapshotPayloadSpec<T>, consumerId: String,
    options: ReadOptions): AcquireResult<T> {
  // The elvis branch runs only for a null token; otherwise the spec's contract, consumerId and
  // options go unchanged to the shared bridge.
  return token?.let {
    val bridge = DataBridge.get()
    val contract = spec.contract
    bridge.acquire(it, contract, consumerId, options)
  } ?: AcquireResult.Failure(invalidAutomaticPayloadTokenError())
}

@PublishedApi
internal fun requireAutomaticPayloadToken(token: String?): String {
  // Throwing counterpart of the null check in acquireAutomaticPayload, so both families report an
  // absent token with the same error code.
  return token ?: throw DataBridgeException(invalidAutomaticPayloadTokenError())
}

/**
 * Builds a new PayloadError with code INVALID_TOKEN on each call; acquireAutomaticPayload returns
 * it inside a Failure and requireAutomaticPayloadToken throws it.
 */
@PublishedApi
internal fun invalidAutomaticPayloadTokenError(): PayloadError {
  return PayloadError(PayloadErrorCode.INVALID_TOKEN, false)
}
