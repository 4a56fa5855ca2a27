/*
 * Sealed set of UI commands: loading dialog, toast text and error view toggles, so a when over it
 * can be exhaustive.
 */
package com.dorrefen.common.model

sealed class CommonViewEvent {
    object ShowLoadingDialog : CommonViewEvent()
    object DismissLoadingDialog : CommonViewEvent()

    data class ShowToast(val message: String) : CommonViewEvent()

    object ShowErrorView : CommonViewEvent()
    object HideErrorView : CommonViewEvent()
}
