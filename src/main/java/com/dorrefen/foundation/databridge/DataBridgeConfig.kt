/*
 * Holds the limits and collaborators a data bridge is built with, with defaults such as a 16 MiB
 * memory budget, a 50 MiB disk budget and a two-minute claim lease. The init checks throw
 * IllegalArgumentException at construction for any out-of-range or inconsistent value.
 */
package com.dorrefen.foundation.databridge

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Construction-time limits and dependencies. */
data class DataBridgeConfig(
    val databaseName: String = "databridge.db",
    val storageDirectoryName: String = "payloads",
    val memoryBudget: ByteSize = 16.mebibytes,
    val diskBudget: ByteSize = 50.mebibytes,
    val maxMemoryEntries: Int = 1_024,
    val maxPersistentEntries: Int = 10_000,
    val singlePayloadLimit: ByteSize = 5.mebibytes,
    val referenceLimit: ByteSize = 16.kibibytes,
    val inlineStorageThreshold: ByteSize = 64.kibibytes,
    val claimLeaseDuration: Duration = 2.toDuration(DurationUnit.MINUTES),
    val cleanupIntervalOperations: Int = 32,
    val scopeProvider: ScopeProvider = ScopeProvider.global(),
    val payloadCipher: PayloadCipher? = null,
    val encryptionPolicy: EncryptionPolicy = EncryptionPolicy.SENSITIVE_ONLY,
    val eventListener: DataBridgeEventListener = DataBridgeEventListener.NONE,
    val processMode: RuntimeProcessMode = RuntimeProcessMode.MAIN_PROCESS_ONLY,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    /** Debug observability disabled by default. */
    val debugOptions: DataBridgeDebugOptions = DataBridgeDebugOptions.disabled(),
    /** Gson-based codec used for automatic JSON by default. */
    val automaticCodec: AutomaticPayloadCodec = GsonAutomaticPayloadCodec(),
) {
    init {
        require(databaseName.isNotBlank()) { "数据库名称不能为空" }
        // Only ASCII letters, digits, underscore, dot and hyphen pass, so a name such as
        // "data/bridge.db" is rejected.
        require(databaseName.matches(Regex("[A-Za-z0-9_.-]+"))) { "数据库名称不合法" }
        // Unlike the database name, a dot is not allowed here, so "payloads.v2" fails.
        require(storageDirectoryName.matches(Regex("[A-Za-z0-9_-]+"))) { "存储目录名称不合法" }
        require(memoryBudget > ByteSize.ZERO) { "内存容量必须大于 0" }
        require(diskBudget > ByteSize.ZERO) { "磁盘容量必须大于 0" }
        require(maxMemoryEntries > 0) { "内存条目上限必须大于 0" }
        require(maxPersistentEntries > 0) { "持久化条目上限必须大于 0" }
        require(singlePayloadLimit > ByteSize.ZERO) { "单项容量必须大于 0" }
        // Together with the next two checks this keeps referenceLimit and inlineStorageThreshold
        // each at most singlePayloadLimit, which is at most diskBudget; the two smaller limits are
        // not compared with each other.
        require(singlePayloadLimit <= diskBudget) { "单项容量不能超过磁盘总容量" }
        require(referenceLimit <= singlePayloadLimit) { "引用容量不能超过单项容量" }
        require(inlineStorageThreshold <= singlePayloadLimit) { "内联阈值不能超过单项容量" }
        require(claimLeaseDuration.isPositive()) { "租约时间必须大于 0" }
        // Duration.INFINITE is positive and passes the previous check, so this line is what
        // rejects it.
        require(claimLeaseDuration.isFinite()) { "租约时间必须是有限时间" }
        require(cleanupIntervalOperations > 0) { "清理间隔必须大于 0" }
    }

    companion object {
        /**
         * Returns a config with every default value.
         */
        fun production() = DataBridgeConfig()
    }
}
