/*
 * Holds all the state the Luna5 smart control view draws, as one immutable data class, so each
 * change makes a new instance, for example with copy(), instead of changing fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command.Luna5RunState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.HeaderUiModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.LedCardUiModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.MotorCardUiModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.PatternChoice

/**
 * The defaults describe the first, loading state. There are no card models, patterns or selection
 * yet. The run state is Idle, start is disabled and the elapsed label reads 00:00. cardOrder
 * starts as MOTOR, LED, NIR, which matches the nullable motor, led and nir fields.
 */
data class Luna5SmartControlViewState(
    val loading: Boolean = true,
    val invalidReason: String? = null,
    val cardOrder: List<Luna5CardKind> = listOf(
        Luna5CardKind.MOTOR,
        Luna5CardKind.LED,
        Luna5CardKind.NIR,
    ),
    val motor: MotorCardUiModel? = null,
    val led: LedCardUiModel? = null,
    val nir: HeaderUiModel? = null,
    val patternChoices: List<PatternChoice> = emptyList(),
    val selectedPatternId: Int? = null,
    val runState: Luna5RunState = Luna5RunState.Idle,
    val stopRequired: Boolean = false,
    val elapsedLabel: String = "00:00",
    val startEnabled: Boolean = false,
    val mirror: Boolean = false,
)
