package com.salesforce.android.smi.network.internal.dto.response.businesshours

/**
 * The deployment's open intervals, as epoch milliseconds.
 */
data class BusinessHoursInfo(
    val businessHours: List<BusinessHoursInterval> = emptyList()
) {
    /**
     * True when the time falls inside one of the intervals.
     */
    fun isWithinBusinessHours(timestamp: Long = System.currentTimeMillis()): Boolean =
        businessHours.any { timestamp >= it.startTime && timestamp < it.endTime }

    data class BusinessHoursInterval(
        val startTime: Long,
        val endTime: Long
    )
}
