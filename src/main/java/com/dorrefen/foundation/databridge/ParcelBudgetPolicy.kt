/*
 * Holds the two size thresholds that evaluateParcelBudget checks a parcel against, validated once
 * at construction. The constructor is private, so instances come only from the three factories,
 * each fixing a mode; productionSafe keeps the 64 KiB and 512 KiB defaults but makes the hard
 * limit enforced.
 */
package com.dorrefen.foundation.databridge

data class ParcelBudgetPolicy private constructor(
    val mode: ParcelBudgetMode = ParcelBudgetMode.PLATFORM_COMPATIBLE,
    val warningThreshold: ByteSize = 64.kibibytes,
    val hardLimit: ByteSize = 512.kibibytes,
) {
    /**
     * Enforces the order 0 < warningThreshold <= hardLimit < 1 MiB, so an invalid policy cannot be
     * built.
     */
    init {
        require(warningThreshold > ByteSize.ZERO) {
            "Parcel \u8b66\u544a\u9608\u503c\u5fc5\u987b\u5927\u4e8e 0"
        }
        require(hardLimit >= warningThreshold) { "Parcel \u786c\u9650\u5236\u4e0d\u80fd\u5c0f\u4e8e\u8b66\u544a\u9608\u503c" }
        require(hardLimit < ANDROID_BINDER_TRANSACTION_BUFFER_SIZE) {
            "Parcel \u786c\u9650\u5236\u5fc5\u987b\u5c0f\u4e8e Android 1 MiB Binder \u5171\u4eab\u7f13\u51b2\u533a"
        }
    }

    companion object {
        fun platformCompatible(): ParcelBudgetPolicy = ParcelBudgetPolicy()

        fun productionSafe(): ParcelBudgetPolicy =
            ParcelBudgetPolicy(mode = ParcelBudgetMode.PRODUCTION_SAFE)

        /**
         * warningThreshold defaults to hardLimit, so strict(200.kibibytes) has no Warning band:
         * 200 KiB is Safe and anything larger is Exceeded.
         */
        fun strict(hardLimit: ByteSize, warningThreshold: ByteSize = hardLimit): ParcelBudgetPolicy =
            ParcelBudgetPolicy(
                mode = ParcelBudgetMode.STRICT,
                warningThreshold = warningThreshold,
                hardLimit = hardLimit,
            )
    }
}
