/*
 * Carries a single ntcVoltage value as text, which may be null.
 */
package com.dorrefen.common.model

data class FAQ202NtcVoltageMetaData(val ntcVoltage: String?)
