/*
 * Tells the screen which button action happened, carrying a stop-button flag for close and
 * optional text and treatment for start.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import com.dorrefen.common.model.Treatment

sealed class ButtonClickState {
    class Close(val isStopButtonClick: Boolean = false) : ButtonClickState()

    class Start(val text: String? = null, val treatment: Treatment? = null) : ButtonClickState()
}
