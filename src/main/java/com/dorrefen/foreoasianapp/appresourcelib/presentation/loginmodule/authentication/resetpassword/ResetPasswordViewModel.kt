/*
 * Sends a password reset request to the configured login module handler and exposes three one-shot
 * events that the handler posts results into. The screen observes these events to learn about
 * success, an error message or a network failure.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.resetpassword

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ResetPasswordViewModel @Inject constructor(

) : ViewModel() {

    /**
     * The handler fires one of these, and each SingleLiveEvent delivers it to the observer once.
     */
    val navigateLoginEvent = SingleLiveEvent<Unit>()
    val errorMessageEvent = SingleLiveEvent<String>()
    val showNetworkErrorDialog = SingleLiveEvent<Boolean>()

    fun resetPassword(resources: Resources, code: String, password: String) {
        // Runs in viewModelScope, so the call is cancelled when the view model is cleared; if
        // loginModuleHandler is null, nothing is called and no event fires.
        viewModelScope.launch {
            AppResourceConfig.handle.loginModuleHandler?.resetPassword(
                resources,
                code,
                password,
                navigateLoginEvent,
                errorMessageEvent,
                showNetworkErrorDialog
            )
        }
    }

    fun destroyUserFile() {
        AppResourceConfig.handle.loginModuleHandler?.destroyToken()
    }
}
