/*
 * Models the advanced screen as loading, error, or a list of media content.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3

import com.dorrefen.common.model.luna3.MediaContent

sealed class Luna3AdvancedViewState {
    data class Content(val mediaContent: List<MediaContent>) : Luna3AdvancedViewState()
    object Error : Luna3AdvancedViewState()
    object Loading : Luna3AdvancedViewState()
}
