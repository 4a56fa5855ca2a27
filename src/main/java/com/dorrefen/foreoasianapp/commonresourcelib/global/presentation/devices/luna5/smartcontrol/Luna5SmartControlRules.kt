/*
 * Holds stateless rules for the Luna5 smart-control screen. It parses a JSON array of target
 * resources and picks the one matching the device's software revision. From that resource it
 * derives the starting motor/LED/NIR selection and the card order. It also decides paid-pattern
 * visibility and unlock from an availability code plus access flags, and formats elapsed time. No
 * method keeps state, so callers may use them in any order; isPaidColorUnlocked and
 * isPaidGroupVisible share the same fallback when the availability code is null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol

import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.luna5.Luna5SmartControlTargetResource
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

object Luna5SmartControlRules {
    /**
     * Equals 99 minutes, 5,940,000 ms; formatElapsed does not clamp to it.
     */
    const val MAX_DISPLAY_ELAPSED_MS = 99 * 60_000L

    // Used whenever a card is missing a numeric sort value.
    private val DESIGN_ORDER = listOf(Luna5CardKind.MOTOR, Luna5CardKind.LED, Luna5CardKind.NIR)

    /**
     * A blank fresh value counts as absent, so "" or "  " falls through to the cache; the result
     * is null when both are null or blank.
     */
    fun resolveActionData(actionData: String?, cachedActionData: String?): String? =
        actionData?.takeIf { it.isNotBlank() }
            ?: cachedActionData?.takeIf { it.isNotBlank() }

    fun initialSelection(resource: Luna5SmartControlTargetResource): Luna5Selection {
        val defaultMotorPattern = resource.motor?.pattern?.firstOrNull()
        // indexOfFirst yields -1 when no level equals 8, which takeIf turns into null so the index
        // falls back to 0; levels [4, 8, 12] give 1.
        val defaultMotorIndex = defaultMotorPattern?.levels
            ?.indexOfFirst { it.level == 8 }
            ?.takeIf { it >= 0 }
            ?: 0
        // The first free pattern wins over any paid one.
        val defaultLedPattern = resource.led?.free_patterns?.firstOrNull()
            ?: resource.led?.paid_patterns?.firstOrNull()
        // Prefers the level keyed "medium" in any case, else the first level, else null.
        val defaultLedLevel = defaultLedPattern?.levels
            ?.firstOrNull { it.key.equals("medium", ignoreCase = true) }
            ?: defaultLedPattern?.levels?.firstOrNull()

        // NIR starts enabled only when led.hasNir is 1 and a nir block exists; a missing led
        // leaves it off.
        return Luna5Selection(
            motorEnabled = resource.motor != null,
            motorPatternId = defaultMotorPattern?.pattern_id,
            motorLevelIndex = defaultMotorIndex,
            ledEnabled = resource.led != null,
            ledPatternId = defaultLedPattern?.pattern_id,
            ledLevelKey = defaultLedLevel?.key,
            nirEnabled = resource.led?.hasNir == 1 && resource.nir != null,
        )
    }

    /**
     * Any exception from Gson returns illegal_json, and a null or empty array returns empty_array.
     * Among the items, the first whose fwVersion contains softwareRevision, ignoring case, is
     * chosen; otherwise the first item is used.
     */
    fun parseResource(json: String?, softwareRevision: String?): Luna5ResourceParseResult {
        if (json.isNullOrBlank()) return Luna5ResourceParseResult.Invalid("empty")
        val type = object : TypeToken<List<Luna5SmartControlTargetResource>>() {}.type
        val items = try {
            Gson().fromJson<List<Luna5SmartControlTargetResource>>(json, type)
        } catch (e: JsonSyntaxException) {
            return Luna5ResourceParseResult.Invalid("illegal_json")
        } catch (e: Exception) {
            return Luna5ResourceParseResult.Invalid("illegal_json")
        }
        if (items.isNullOrEmpty()) return Luna5ResourceParseResult.Invalid("empty_array")
        return Luna5ResourceParseResult.Ready(
            items.firstOrNull { item ->
                item.fwVersion?.any { it.equals(softwareRevision, ignoreCase = true) } == true
            } ?: items.first(),
        )
    }

    fun cardOrder(resource: Luna5SmartControlTargetResource): List<Luna5CardKind> {
        val unordered = listOf(
            Luna5CardKind.MOTOR to resource.motor?.sort,
            Luna5CardKind.LED to resource.led?.sort,
            Luna5CardKind.NIR to resource.nir?.sort,
        )
        val numeric = unordered.map { it.second?.toIntOrNull() }
        // One missing or non-integer sort, including a null block, discards all sorts in favour of
        // DESIGN_ORDER.
        if (numeric.any { it == null }) return DESIGN_ORDER
        // Higher sort comes first, and ties keep MOTOR, LED, NIR order via the index; sorts
        // "1","3","3" give LED, NIR, MOTOR.
        return unordered.indices
            .map { index -> Triple(unordered[index].first, numeric[index]!!, index) }
            .sortedWith(compareByDescending<Triple<Luna5CardKind, Int, Int>> { it.second }.thenBy { it.third })
            .map { it.first }
    }

    /**
     * A null patternId is never paid.
     */
    fun isPaidPattern(
        led: Led?,
        patternId: Int?,
    ): Boolean = patternId != null && led?.paid_patterns.orEmpty().any { it.pattern_id == patternId }

    fun isPaidColorUnlocked(
        advanceSettingAvailableV2: Int?,
        access: Luna5Access,
    ): Boolean {
        // A null code becomes 2 when globalOrFaq, else 0.
        val availability = advanceSettingAvailableV2 ?: if (access.globalOrFaq) 2 else 0
        return when (availability) {
            1 -> true
            // Code 2 unlocks with an active subscription, testing, or when purchase is unsupported
            // or its entrance hidden; codes other than 1 and 2 stay locked.
            2 -> access.subscriptionActive || access.testing || !access.supportsPurchase || !access.purchaseEntranceVisible
            else -> false
        }
    }

    fun isPaidGroupVisible(
        advanceSettingAvailableV2: Int?,
        access: Luna5Access,
    ): Boolean {
        val availability = advanceSettingAvailableV2 ?: if (access.globalOrFaq) 2 else 0
        // && binds tighter than ||, so a subscription alone suffices, otherwise purchase support
        // and a visible entrance are both required.
        return availability == 2 && (access.subscriptionActive || access.supportsPurchase && access.purchaseEntranceVisible)
    }

    /**
     * True only when LED stays on with the same pattern and level while NIR alone goes from on to
     * off.
     */
    fun allowsLockedPaidNirShutdown(
        previous: Luna5Selection,
        next: Luna5Selection,
    ): Boolean = previous.ledEnabled
        && next.ledEnabled
        && previous.ledPatternId == next.ledPatternId
        && previous.ledLevelKey == next.ledLevelKey
        && previous.nirEnabled
        && !next.nirEnabled

    fun findLedPattern(
        led: Led?,
        patternId: Int?,
    ): Pattern? {
        if (patternId == null) return null
        // Free patterns are searched first, so an id present in both lists resolves to the free
        // one.
        return led?.free_patterns.orEmpty().firstOrNull { it.pattern_id == patternId }
            ?: led?.paid_patterns.orEmpty().firstOrNull { it.pattern_id == patternId }
    }

    fun formatElapsed(elapsedMs: Long): String {
        // Negative input clamps to zero and milliseconds truncate: 125,999 ms gives "02:05".
        // Minutes are not capped, so 6,000,000 ms gives "100:00".
        val seconds = elapsedMs.coerceAtLeast(0L) / 1_000L
        val minutes = seconds / 60L
        val remainderSeconds = seconds % 60L
        return String.format("%02d:%02d", minutes, remainderSeconds)
    }
}
