/*
 * Defines the view events: showing or dismissing a loading dialog, showing or hiding an error
 * view, and a toast carrying its message.
 */
package com.dorrefen.foreoapp.faqcare.domain.model

/**
 * Because the class is sealed, a when over these events can cover every case without an else
 * branch.
 */
sealed class CommonViewEvent {
    object ShowLoadingDialog : CommonViewEvent()

    object DismissLoadingDialog : CommonViewEvent()

    object ShowErrorView : CommonViewEvent()

    object HideErrorView : CommonViewEvent()

 data class ShowToast(
     val message: String
 ) : CommonViewEvent()
}
