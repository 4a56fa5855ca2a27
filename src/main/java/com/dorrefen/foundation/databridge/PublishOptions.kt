/*
 * Holds publish settings that are checked on construction, plus presets for navigation, activity
 * results and short-lived in-memory payloads.
 */
package com.dorrefen.foundation.databridge

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class PublishOptions(
    val storage: StoragePolicy = StoragePolicy.HYBRID,
    val delivery: DeliveryMode = DeliveryMode.SHARED,
    val ttl: Duration = 24.toDuration(DurationUnit.HOURS),
    val maxReads: Int = 32,
    val userScope: ScopeContext? = null,
    val processAccess: ProcessAccess = ProcessAccess.SAME_PROCESS,
    val cacheDecodedValue: Boolean = true,
    /** 诊断标记，最多 80 个字符。 */
    val sourceTag: String? = null,
) {
    /**
     * Throws IllegalArgumentException for a zero, negative or infinite TTL, a read limit below 1,
     * or a source tag over 80 characters. For example, maxReads = 0 fails the third check.
     */
    init {
        require(ttl.isPositive()) { "TTL 必须大于 0" }
        require(ttl.isFinite()) { "TTL 必须是有限时间" }
        require(maxReads > 0) { "最大读取次数必须大于 0" }
        require(sourceTag == null || sourceTag.length <= 80) { "来源标记不能超过 80 个字符" }
    }

    companion object {
        /** navigation 默认策略，读取次数不限。 */
        fun navigation(): PublishOptions = PublishOptions(maxReads = Int.MAX_VALUE)

        /** activity result 默认单消费者、10 分钟有效、最多 3 次读取。 */
        fun activityResult(): PublishOptions = PublishOptions(
            delivery = DeliveryMode.SINGLE_CONSUMER,
            ttl = 10.toDuration(DurationUnit.MINUTES),
            maxReads = 3,
        )

        /**
         * Keeps the payload in memory only, for 5 minutes and at most 8 reads, with delivery left
         * SHARED.
         */
        fun ephemeral(): PublishOptions = PublishOptions(
            storage = StoragePolicy.MEMORY_ONLY,
            ttl = 5.toDuration(DurationUnit.MINUTES),
            maxReads = 8,
        )
    }
}
