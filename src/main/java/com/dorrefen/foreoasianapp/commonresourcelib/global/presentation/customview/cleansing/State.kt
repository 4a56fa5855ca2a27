/*
 * Selection and value-update states that CleansingDIView.buildView acts on when redrawing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing

sealed class State {
    object SelectedState : State()
    object NotSelectedState : State()
    data class UpdateState(val intensity: Int, val duration: Int) : State()
}
