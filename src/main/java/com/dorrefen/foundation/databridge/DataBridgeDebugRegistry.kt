/*
 * Maps each contract's typeId to a handler that wraps the contract together with its formatter.
 * Both register calls return the registry itself, so calls can be chained. The map is concurrent.
 */
package com.dorrefen.foundation.databridge

import java.util.concurrent.ConcurrentHashMap

/**
 * 调试 Contract 注册表。
 *
 * 按 typeId 绑定用户提供的格式化器；同一 typeId 后注册的会覆盖先注册的。
 */
public class DataBridgeDebugRegistry {
    private val handlers = ConcurrentHashMap<String, RegisteredDebugContract>()

    public fun <T : Any> registerSnapshot(
        contract: SnapshotContract<T>,
        formatter: DebugPayloadFormatter<T>,
    ): DataBridgeDebugRegistry = apply {
        handlers[contract.typeId] = SnapshotDebugContract(contract, formatter)
    }

    /**
     * The formatter works on R, the first type argument of ReferenceContract<R, T>.
     */
    public fun <R : Any, T : Any> registerReference(
        contract: ReferenceContract<R, T>,
        formatter: DebugPayloadFormatter<R>,
    ): DataBridgeDebugRegistry = apply {
        handlers[contract.typeId] = ReferenceDebugContract(contract, formatter)
    }

    /**
     * Returns null for a typeId that has not been registered.
     */
    internal fun handler(typeId: String): RegisteredDebugContract? = handlers[typeId]
}
