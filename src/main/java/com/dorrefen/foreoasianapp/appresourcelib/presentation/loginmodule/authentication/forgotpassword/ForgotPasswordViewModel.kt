/*
 * Bridges the forgot-password screen to the configured login module handler. It forwards the
 * resources, the email and its three events inside a coroutine, and the fragment's observers react
 * to whatever values are posted into those events.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.forgotpassword

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Injected with no dependencies; the fragment obtains it through its view model factory.
 */
class ForgotPasswordViewModel @Inject constructor(): ViewModel() {

    val navigateResetPasswordEvent = SingleLiveEvent<Unit>()
    val errorMessageEvent = SingleLiveEvent<String>()
    val showNetworkErrorDialog: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun sendForgotPasswordLink(resources: Resources, email: String){
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        // If no loginModuleHandler is configured, the call is skipped and no event is posted.
        viewModelScope.launch {
            AppResourceConfig.handle.loginModuleHandler?.sendForgotPasswordLink(resources, email, navigateResetPasswordEvent, errorMessageEvent, showNetworkErrorDialog)
        }
    }
}
