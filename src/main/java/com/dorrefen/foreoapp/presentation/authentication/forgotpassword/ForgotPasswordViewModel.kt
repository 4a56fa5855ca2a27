/*
 * Sends a forgot-password request for an email and turns the outcome into one-shot events that the
 * screen observes. The use case runs in viewModelScope. Its Result picks exactly one event:
 * navigate on success, a network dialog for connectivity failures, or a text message for every
 * other error.
 */
package com.dorrefen.foreoapp.presentation.authentication.forgotpassword

import android.content.res.Resources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.usecases.authentication.forgotpassword.ForgotPasswordUseCase
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(private val forgotPasswordUseCase: ForgotPasswordUseCase) :
    ViewModel() {

    /**
     * Each event fires once per emission, so the screen does not re-navigate or re-show a message
     * after a configuration change.
     */
    val navigateResetPasswordEvent = SingleLiveEvent<Unit>()
    val errorMessageEvent = SingleLiveEvent<String>()
    val showNetworkErrorDialog = SingleLiveEvent<Boolean>()

    /**
     * The resources are passed in and used only to resolve the generic error string.
     */
    fun sendForgotPasswordLink(resources: Resources, email: String) {
        viewModelScope.launch {
            when (val result = forgotPasswordUseCase(ForgotPasswordUseCase.Params(email))) {
                is Result.Success -> {
                    navigateResetPasswordEvent.call()
                }
                is Result.Failure -> {
                    // The branches below cover the Error subtypes listed, so each failure leads to
                    // exactly one event.
                    when (val error = result.error) {
                        is Error.HttpError -> {
                            // Network-level HTTP failures show the dialog instead of the server
                            // body, and return@launch ends the coroutine so no message follows.
                            if (error.isNetworkError()) {
                                showNetworkErrorDialog.value = true
                                return@launch
                            }
                            // A missing body becomes an empty array, so the message event then
                            // carries an empty string rather than being skipped.
                            val errorBody = error.errorBody ?: ByteArray(0)
                            // The raw server error body is decoded as text and shown as the
                            // message.
                            errorMessageEvent.postValue(String(errorBody))
                        }

                        is Error.ConnectionError -> {
                            // Here the dialog flag is set directly with value, while the message
                            // branches use postValue.
                            showNetworkErrorDialog.value = true
                        }

                        is Error.InvalidDataError,
                        is Error.ParseError,
                        is Error.GenericError, is Error.UnauthorizedError, is Error.TimeOutError, is Error.F1SException -> {
                            // These error kinds show the same localized generic message.
                            errorMessageEvent.postValue(resources.getString(R.string.an_error_occurred))
                        }
                    }
                }
            }
        }
    }

}
