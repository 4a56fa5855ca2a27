package com.dorrefen.foundation.databridge

import android.content.Context
import com.dorrefen.foundation.databridge.internal.AndroidDataBridge
import java.io.Closeable
import java.io.IOException
import kotlinx.coroutines.flow.Flow

/**
 * Android entry point for publishing, loading, acquiring, and cleaning up payloads.
 */
public interface DataBridge : Closeable {
    /**
     * Publishes a value as a snapshot.
     */
    public suspend fun <T : Any> publishSnapshot(
        value: T,
        contract: SnapshotContract<T>,
        options: PublishOptions = PublishOptions.navigation(),
    ): PublishResult<T>

    /**
     * Publishes a value by its source reference, with an optional warm value.
     */
    public suspend fun <R : Any, T : Any> publishReference(
        reference: R,
        warmValue: T? = null,
        contract: ReferenceContract<R, T>,
        options: PublishOptions = PublishOptions.navigation(),
    ): PublishResult<T>

    /**
     * Loads the payload state for a token and contract.
     */
    public suspend fun <T : Any> load(
        token: PayloadToken<T>,
        contract: PayloadContract<T>,
        options: ReadOptions = ReadOptions(),
    ): PayloadState<T>

    /**
     * Observes payload state transitions for a token and contract.
     */
    public fun <T : Any> observe(
        token: PayloadToken<T>,
        contract: PayloadContract<T>,
        options: ReadOptions = ReadOptions(),
    ): Flow<PayloadState<T>>

    /**
     * Removes a token and its entry.
     */
    public suspend fun remove(
        token: PayloadToken<*>,
    ): OperationResult

    /**
     * Acknowledges a delivery.
     */
    public suspend fun acknowledge(
        receipt: DeliveryReceipt,
    ): OperationResult

    /**
     * Releases an acquired delivery.
     */
    public suspend fun release(
        receipt: DeliveryReceipt,
    ): OperationResult

    /**
     * Acquires a token for the given consumer.
     */
    public suspend fun <T : Any> acquire(
        token: PayloadToken<T>,
        contract: PayloadContract<T>,
        consumerId: ConsumerId,
        options: ReadOptions = ReadOptions(),
    ): AcquireResult<T>

    /**
     * Revokes data for the given user scope.
     */
    public suspend fun revoke(
        scope: UserScope,
    ): OperationResult

    /**
     * Runs cleanup.
     */
    public suspend fun cleanup(): OperationResult

    /**
     * Returns a diagnostics snapshot.
     */
    public suspend fun diagnostics(): DataBridgeDiagnostics

    /**
     * Returns the debug inspector.
     */
    public fun debugInspector(): DataBridgeDebugInspector

    public companion object {
        @JvmStatic
        @JvmOverloads
        public fun create(
            context: Context,
            config: DataBridgeConfig = DataBridgeConfig.production(),
        ): DataBridge = AndroidDataBridge.create(context.applicationContext, config)

        @JvmStatic
        public fun initialize(context: Context): Unit = SharedDataBridgeRegistry.initialize(context)

        @JvmStatic
        @JvmOverloads
        public fun install(
            context: Context,
            config: DataBridgeConfig = DataBridgeConfig.production(),
        ): DataBridge = SharedDataBridgeRegistry.install(context, config)

        @JvmStatic
        public fun get(context: Context): DataBridge = SharedDataBridgeRegistry.get(context)

        @JvmStatic
        public fun get(): DataBridge = SharedDataBridgeRegistry.get()

        @Throws(IOException::class)
        internal fun resetSharedForTests() {
            SharedDataBridgeRegistry.resetForTests()
        }
    }
}
