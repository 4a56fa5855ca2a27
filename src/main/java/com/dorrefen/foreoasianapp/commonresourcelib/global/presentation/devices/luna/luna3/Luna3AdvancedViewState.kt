/*
 * Models three states for the advanced screen: loading, content with a list of media items, or
 * error.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3

import com.dorrefen.common.model.luna3.MediaContent

sealed class Luna3AdvancedViewState {
    object Loading : Luna3AdvancedViewState()
    data class Content(
        val mediaContent: List<MediaContent>
    ) : Luna3AdvancedViewState()

    object Error : Luna3AdvancedViewState()
}
