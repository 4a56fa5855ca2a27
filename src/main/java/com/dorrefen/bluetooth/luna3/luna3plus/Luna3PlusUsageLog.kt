/*
 * Extends the shared four-counter usage log with an EMS count. The shared parser reads the first
 * eight bytes and this class reads the last two.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import android.util.Log
import com.dorrefen.bluetooth.luna3.UsageLog
import com.dorrefen.bluetooth.utils.EMPTY
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.common.utils.toUnsignedInt

/** Usage log **/
open class Luna3PlusUsageLog(
    cleanDefaultCount: Int,
    cleanCustomCount: Int,
    antiAgingDefaultCount: Int,
    antiAgingCustomCount: Int,
    val emsCount: Int
) : UsageLog(cleanDefaultCount, cleanCustomCount, antiAgingDefaultCount, antiAgingCustomCount) {

    object Empty : Luna3PlusUsageLog(
        Int.EMPTY,
        Int.EMPTY,
        Int.EMPTY,
        Int.EMPTY,
        Int.EMPTY
    )

    companion object {
        private fun logDebug(info: String) = Log.d(UsageLog::class.simpleName, info)

        fun from(bytes: ByteArray?): Luna3PlusUsageLog {
            // Exactly ten bytes are required, so nine or eleven bytes both return Empty. The first
            // eight bytes go to UsageLog.from, which supplies the four inherited counters.
            return if (bytes != null && bytes.size == 10) {
                val usageLog = UsageLog.from(bytes.safeSlice(0..7))
                // The plain slice cannot go out of range here because the size check above
                // guarantees indices 8 and 9 exist.
                val emsCount = bytes.slice(8..9).toUnsignedInt()
                Luna3PlusUsageLog(
                    usageLog.cleanDefaultCount,
                    usageLog.cleanCustomCount,
                    usageLog.antiAgingDefaultCount,
                    usageLog.antiAgingCustomCount,
                    emsCount
                )
            } else {
                logDebug("Argument size should be 8 to parse Luna3 Plus usage logs.")
                Empty
            }
        }
    }

    override fun toString(): String {
        // Appends the EMS count to the parent's text, so the output lists all five counters.
        return super.toString() + ", EMS: $emsCount"
    }
}
