/*
 * Sealed set of states that CleansingDIView.buildView switches over, one carrying values.
 */
package com.dorrefen.foreoapp.presentation.customview.cleansing

sealed class State {
    object SelectedState : State()
    object NotSelectedState : State()
    data class UpdateState(val intensity: Int, val duration: Int) : State()
}
