/*
 * Starts account creation on a coroutine tied to this ViewModel. The work is handed to the
 * login-module handler held by AppResourceConfig, along with this ViewModel's three events, and
 * that handler reports the outcome through them. If the handler is null, the call does nothing and
 * no event fires.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.createaccount

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreateAccountViewModel @Inject constructor(

) :
  ViewModel() {

  /**
   * None of these events is posted in this class; they are only passed to the handler in
   * createAccount.
   */
  val navigateActivateUserEvent = SingleLiveEvent<Unit>()
  val errorMessageEvent = SingleLiveEvent<String>()
  val showNetworkErrorDialog = SingleLiveEvent<Boolean>()

  fun createAccount(
    resources: Resources,
    firstName: String,
    lastName: String,
    email: String,
    password: String,
    newsletter: Boolean
  ) {
    // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      AppResourceConfig.getHandle().loginModuleHandler?.createAccount(resources,
        firstName,
        lastName,
        email,
        password,
        newsletter,
        navigateActivateUserEvent,
        errorMessageEvent,
        showNetworkErrorDialog
      )
    }
  }

}
