/*
 * Turns bytes read back from a LUNA 5 device into level indices, pattern ids and switch states. It
 * slices fixed byte ranges, renders each slice as hex and compares it, ignoring case, with
 * parameter strings held in the Motor, Duration, Pattern and Led models. The two motor parsers
 * share one layout and two private lookups, and parseLedSlot uses its own seven-byte layout. Each
 * parser logs the raw bytes first and returns null when nothing matched.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import android.util.Log
import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Level
import com.dorrefen.common.model.common.LevelsParameter
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.getSupportNir
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice

/**
 * LUNA 5 BLE readback parser (HEX).
 *
 * Parses raw bytes read back from the device into UI-friendly values.
 */
object Luna5DeviceRead {

    const val TAG = "Luna5DeviceRead"

    data class MassageModeSnapshot(
        val patternId: Int?,
        val intensityLevel: Int?,
        val autoOffLevel: Int?
    )

    data class LevelPair(
        val intensityLevel: Int?,
        val durationLevel: Int?
    )

    data class LedSlotSnapshot(
        val colorEnabled: Boolean?,
        val ledSwitchOn: Boolean?,
        val nirSwitchOn: Boolean?,
        val ledIndex: Int?
    )

    /**
     * Gives null for a null or empty array, for a slice whose size differs from the range length,
     * or for blank hex, so a short readback never yields a partial string.
     */
    fun hex(bytes: ByteArray?, range: IntRange): String? =
        bytes
            ?.takeUnless { it.isEmpty() }
            ?.let { it.safeSlice(range) }
            ?.takeIf { it.size == range.count() }
            ?.joinToHexadecimalString()
            ?.takeUnless { it.isBlank() }

    fun logRaw(label: String, bytes: ByteArray?) {
        Log.d(TAG, "read $label -> ${bytes?.takeIf { it.isNotEmpty() }?.joinToHexadecimalString() ?: "<empty>"}")
    }

    /**
     * A null or blank value on either side counts as no match, so an empty model field never
     * matches a missing read.
     */
    private fun hexEquals(a: String?, b: String?): Boolean =
        !a.isNullOrBlank() && !b.isNullOrBlank() && a.equals(b, ignoreCase = true)

    fun parseIntensityAndDuration(
        label: String,
        bytes: ByteArray?,
        motor: Motor?,
        duration: Duration?
    ): LevelPair? {
        logRaw(label, bytes)

        // The pattern id is dropped here; only the level from the first pattern whose levels
        // contain the motor hex is kept.
        val (_, intensityLevel) = findPatternLevelByMotorParameters(
            motor = motor,
            motorHex = hex(bytes, MOTOR_RANGE)
        )

        val durationLevel = findLevelByDurationParameters(
            duration = duration,
            durationHex = hex(bytes, DURATION_RANGE)
        )

        // Either level may be null on its own; only when both lookups fail is the whole result
        // null.
        return if (intensityLevel == null && durationLevel == null) null else LevelPair(
            intensityLevel = intensityLevel,
            durationLevel = durationLevel
        )
    }

    fun parseMassageMode(
        label: String,
        bytes: ByteArray?,
        motor: Motor?,
        autoOffDuration: Duration?
    ): MassageModeSnapshot? {
        logRaw(label, bytes)

        // Both values come from the same level match, so patternId and intensityLevel are either
        // both set or both null.
        val (patternId, intensityLevel) = findPatternLevelByMotorParameters(
            motor = motor,
            motorHex = hex(bytes, MOTOR_RANGE)
        )

        val autoOffLevel = findLevelByDurationParameters(
            duration = autoOffDuration,
            durationHex = hex(bytes, DURATION_RANGE)
        )

        return if (patternId == null && intensityLevel == null && autoOffLevel == null) null else MassageModeSnapshot(
            patternId = patternId,
            intensityLevel = intensityLevel,
            autoOffLevel = autoOffLevel
        )
    }

    /**
     * Parses the LED slot state bytes and returns a snapshot.
     *
     * @param pattern The pattern within Cleansing.Led.Slot.
     * @param led The overall Led node (default params).
     * @param bytes The raw bytes read for the slot.
     */
    fun parseLedSlot(
        pattern: Pattern?,
        led: Led?,
        bytes: ByteArray?
    ): LedSlotSnapshot? {
        logRaw("cleansing.led.slot[${pattern?.pattern_id}]", bytes)

        val isEnableHex = hex(bytes, LED_IS_ENABLE_RANGE)
        val ledParametersHex = hex(bytes, LED_PARAMETERS_RANGE)
        val nirParametersHex = hex(bytes, NIR_PARAMETERS_RANGE)
        val switchingTimeHex = hex(bytes, SWITCHING_TIME_RANGE)

        // Track whether we were able to read at least one field.
        val hasAny = isEnableHex != null || ledParametersHex != null || nirParametersHex != null || switchingTimeHex != null
        // Any non-empty array yields at least the enable byte, so this exits only for a null or
        // empty array; a 5-byte array reads bytes 0 to 4 but not the switching time, which needs 7
        // bytes.
        if (!hasAny) return null

        // Per-slot levels, empty when missing.
        val levels = pattern?.levels.orEmpty()

        // Byte 0: color section on/off
        val colorEnabled: Boolean? = run {
            if (isEnableHex == null) return@run null
            when {
                // On is tested before off, so if both strings are equal the slot reads as enabled.
                hexEquals(isEnableHex, pattern?.isEnable?.on) -> true
                hexEquals(isEnableHex, pattern?.isEnable?.off) -> false
                else -> null
            }
        }

        // Bytes 1..3: ledIndex = which index matches the read data
        val ledIndex = run {
            // The result is a position in pattern.levels, not the level field of the matched
            // entry.
            val idx = levels.indexOfFirst { hexEquals(ledParametersHex, it.ledParameters) }
            if (idx >= 0) idx else null
        }

        // Determine LED switch state:
        //  - If we can match an index, then the LED is considered on.
        //  - Else, if the read data equals led.ledParametersOff or led.switchingTimeOff, it's off.
        val ledSwitchOn: Boolean? = when {
            // A matched index decides first; switchingTimeOff is consulted only when the LED bytes
            // neither match a level nor equal ledParametersOff.
            ledIndex != null -> true
            hexEquals(ledParametersHex, led?.ledParametersOff) -> false
            hexEquals(switchingTimeHex, led?.switchingTimeOff) -> false
            else -> null
        }

        // Byte 4: NIR LED section on/off
        val nirSwitchOn: Boolean? = run {
            // NIR state is reported only when some level supports NIR according to getSupportNir;
            // otherwise it stays null even though byte 4 was read.
            if (nirParametersHex == null || levels.isEmpty()) return@run null
            val hasNir = levels.any { it.nirParameters.getSupportNir() }
            if (hasNir.not()) return@run null
            when {
                // Any level's on value wins, then the shared off value from led, then any level's
                // own off value.
                levels.any { hexEquals(nirParametersHex, it.nirParameters?.on) } -> true
                hexEquals(nirParametersHex, led?.nirParametersOff) -> false
                levels.any { hexEquals(nirParametersHex, it.nirParameters?.off) } -> false
                else -> null
            }
        }

        // Bytes may have been read yet match nothing, in which case the result is still null.
        return if (listOf(colorEnabled, ledSwitchOn, nirSwitchOn, ledIndex).all { it == null }) null
        else LedSlotSnapshot(colorEnabled, ledSwitchOn, nirSwitchOn, ledIndex)
    }

    private fun findPatternLevelByMotorParameters(
        motor: Motor?,
        motorHex: String?
    ): Pair<Int?, Int?> {
        if (motorHex.isNullOrBlank() || motor == null) return null to null
        // Patterns and their levels are scanned in order and the first hit wins; the return inside
        // the lambda leaves the whole function.
        motor.pattern?.forEach { p ->
            p.levels?.firstOrNull { l -> l.motorParameters.equals(motorHex, ignoreCase = true) }
                ?.let { lvl -> return p.pattern_id to lvl.level }
        }
        return null to null
    }

    private fun findLevelByDurationParameters(
        duration: Duration?,
        durationHex: String?
    ): Int? {
        if (durationHex.isNullOrBlank() || duration == null) return null
        // Returns the level of the first entry whose durationParameters matches, so duplicate
        // strings resolve to the earlier entry.
        duration.levels?.firstOrNull { it.durationParameters.equals(durationHex, ignoreCase = true) }
            ?.let { return it.level }
        return null
    }

    /**
     * Byte 0 is not read in this layout; a full motor readback needs at least 10 bytes, since the
     * duration ends at index 9.
     */
    private val MOTOR_RANGE = 1..7
    private val DURATION_RANGE = 8..9

    /**
     * LED slot layout: byte 0 is enable, bytes 1 to 3 are LED parameters, byte 4 is NIR and bytes
     * 5 and 6 are switching time.
     */
    private val LED_IS_ENABLE_RANGE = 0..0
    private val LED_PARAMETERS_RANGE = 1..3
    private val NIR_PARAMETERS_RANGE = 4..4
    private val SWITCHING_TIME_RANGE = 5..6
}
