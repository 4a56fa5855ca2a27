/*
 * Models a settings snapshot as two optional groups, cleansing and massage; every field defaults
 * to null or an empty map, so a snapshot can carry only some values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

data class Luna5DeviceSnapshot(
    val cleansing: Cleansing? = null,
    val massage: Massage? = null
) {
    /**
     * The zone and mode maps hold nullable values, so a key can map to null, which differs from
     * the key being absent.
     */
    data class Cleansing(
        val ledSwitchOn: Boolean? = null,
        val nirSwitchOn: Boolean? = null,
        val ledIndex: Int? = null,
        val enabledPatternIds: Set<Int>? = null,
        val zoneIntensityByZone: Map<String, Int?> = emptyMap(),
        val zoneDurationByZone: Map<String, Int?> = emptyMap(),
        val modeIntensityByMode: Map<String, Int?> = emptyMap(),
        val modeDurationByMode: Map<String, Int?> = emptyMap()
    )

    data class Massage(
        val patternIdByMode: Map<String, Int?> = emptyMap(),
        val intensityByMode: Map<String, Int?> = emptyMap(),
        val autoOffLevel: Int? = null
    )
}
