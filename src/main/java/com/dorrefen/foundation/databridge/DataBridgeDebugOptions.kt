/*
 * Holds the debug configuration: an access mode, limits on entries and preview characters, and
 * opt-ins for PRIVATE and RESTRICTED payloads. Construction checks both limits. The three
 * factories differ only in access mode, and all of them leave sensitive payloads denied.
 */
package com.dorrefen.foundation.databridge

/**
 * 调试运行配置。
 *
 * 默认完全关闭。
 */
public data class DataBridgeDebugOptions(
    public val accessMode: DebugAccessMode = DebugAccessMode.DISABLED,
    public val maxEntries: Int = 200,
    public val maxPreviewCharacters: Int = 100_000,
    /**
     * 允许查看 PRIVATE 条目，默认拒绝。
     */
    public val allowPrivatePayloads: Boolean = false,
    /**
     * 允许查看 RESTRICTED 条目，默认拒绝。
     */
    public val allowRestrictedPayloads: Boolean = false,
) {
    init {
        // An out-of-range limit throws IllegalArgumentException at construction, for example
        // maxEntries = 0 or 2001, and copy() runs the same check.
        require(maxEntries in 1..2_000) { "调试条目上限必须在 1 到 2000 之间" }
        // The default of 100_000 falls inside 1024..1_000_000, so a default instance passes this
        // check.
        require(maxPreviewCharacters in 1_024..1_000_000) {
            "调试预览字符数必须在 1024 到 1000000 之间"
        }
    }

    public companion object {
        /** 默认关闭调试。 */
        public fun disabled(): DataBridgeDebugOptions = DataBridgeDebugOptions()

        /** 查看但不修改。 */
        public fun readOnly(): DataBridgeDebugOptions = DataBridgeDebugOptions(
            accessMode = DebugAccessMode.READ_ONLY,
        )

        /** 查看并允许修改内容。 */
        public fun readWrite(): DataBridgeDebugOptions = DataBridgeDebugOptions(
            accessMode = DebugAccessMode.READ_WRITE,
        )
    }
}
