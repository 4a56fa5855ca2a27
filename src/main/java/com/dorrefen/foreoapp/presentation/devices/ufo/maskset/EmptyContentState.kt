package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import com.dorrefen.foreoapp.presentation.devices.ufo.advanced.UFOAdvancedViewState

/**
 * 返回空 Content 状态。
 */
internal val EmptyContentState: (UFOAdvancedViewState) -> UFOAdvancedViewState = {
    UFOAdvancedViewState.Content(ArrayList())
}
