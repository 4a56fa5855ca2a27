/*
 * Pattern ids and the LED level key may be null, while the motor level is always an index.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol

/**
 * 马达、LED、NIR 三类输出的选择快照。
 */
data class Luna5Selection(
    val motorEnabled: Boolean,
    val motorPatternId: Int?,
    val motorLevelIndex: Int,
    val ledEnabled: Boolean,
    val ledPatternId: Int?,
    val ledLevelKey: String?,
    val nirEnabled: Boolean,
) {
    /**
     * Only the three enabled flags count, so an enabled output with a null pattern still returns
     * true.
     */
    fun anyEnabled(): Boolean = motorEnabled || ledEnabled || nirEnabled
}
