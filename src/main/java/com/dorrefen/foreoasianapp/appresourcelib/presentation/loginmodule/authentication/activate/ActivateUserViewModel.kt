/*
 * View model for an account-activation screen. It sends verification, code resend, login refresh,
 * token removal and Firebase token sync to the loginModuleHandler held by
 * AppResourceConfig.handle. Results come back through the SingleLiveEvent fields, which the UI
 * observes. If that handler is null, each call does nothing.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.activate

import android.content.res.Resources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.model.User
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ActivateUserViewModel @Inject constructor()
    : ViewModel() {

    /**
     * These events are handed to the handler, which posts the results to them; the code here never
     * posts to them itself.
     */
    val verifyAccountSuccessEvent =
        SingleLiveEvent<Unit>()
    val errorMessageEvent = SingleLiveEvent<String>()
    val showNetworkErrorDialog = SingleLiveEvent<Boolean>()
    val resendVerifyCodeEvent = SingleLiveEvent<Unit>()
    /**
     * Verify Account
     */
    fun verifyAccount(
        resources: Resources,
        code: String,
        email: String?
    ) {
        viewModelScope.launch {
            // A null email is sent as an empty string here, while resendVerifyCode passes null on
            // unchanged.
            AppResourceConfig.handle.loginModuleHandler?.verifyAccount(
                resources,
                code,
                email.orEmpty(),
                verifyAccountSuccessEvent,
                errorMessageEvent,
                showNetworkErrorDialog
            )
        }
    }
    /**
     * Resend Verify Code
     */
    fun resendVerifyCode(
        resources: Resources,
        email: String?
    ) {
        viewModelScope.launch {
            AppResourceConfig.handle.loginModuleHandler?.resendVerifyCode(
                resources,
                email,
                resendVerifyCodeEvent,
                errorMessageEvent,
                showNetworkErrorDialog
            )
        }
    }

    /**
     * Refreshes the logged-in state on the IO dispatcher
     */
    fun refreshDevices() {
        // GlobalScope keeps this refresh running after the view model is cleared, unlike the
        // viewModelScope calls above.
        GlobalScope.launch(Dispatchers.IO) {
            AppResourceConfig.handle.loginModuleHandler?.loggedInRefresh()
        }
    }

    /**
     * Destroy the stored token
     */
    fun destroyUserFile() {
        // Runs at once on the caller's thread, with no coroutine.
        AppResourceConfig.handle.loginModuleHandler?.destroyToken()
    }
    /**
     * Asks the provider again on every access; nothing is cached.
     */
    val user: User?
        get() = AppResourceConfig.handle.appResourceUserProvider?.getUser()
    /**
     * Initialize firebase and update the stored token when it is missing or changed
     */
    fun firebaseInit() {
        AppResourceConfig.handle.loginModuleHandler?.firebaseInit { serverToken ->
            serverToken?.let { firebaseToken ->
                val user = this@ActivateUserViewModel.user
                // A null user or null stored token means update; stored "a" against server "b"
                // means update; equal tokens mean no call. A null server token skips everything.
                if( user != null && user.firebaseToken != null) {
                    if (user.firebaseToken != firebaseToken) {
                        AppResourceConfig.handle.loginModuleHandler?.updateFireBaseToken(firebaseToken)
                    }
                }else{
                    AppResourceConfig.handle.loginModuleHandler?.updateFireBaseToken(firebaseToken)
                }
            }
        }
    }


}
