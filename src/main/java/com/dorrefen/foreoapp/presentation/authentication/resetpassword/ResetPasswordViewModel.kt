/*
 * Sends a reset code and new password to ResetPasswordUseCase inside viewModelScope and turns the
 * Result into one of three events the screen observes. Success fires navigateLoginEvent,
 * connection-type failures set showNetworkErrorDialog, and any other failure posts a localized
 * string to errorMessageEvent. Resources is passed into each call rather than held, so the strings
 * come from whatever the caller supplies.
 */
package com.dorrefen.foreoapp.presentation.authentication.resetpassword

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.usecases.authentication.resetpassword.ResetPasswordUseCase
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ResetPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase,
) : ViewModel(){
    val navigateLoginEvent = SingleLiveEvent<Unit>()
    val errorMessageEvent = SingleLiveEvent<String>()
    val showNetworkErrorDialog = SingleLiveEvent<Boolean>()

    /**
     * Returns at once and the outcome arrives later through the events. A second call while one is
     * running starts another independent request.
     */
    fun resetPassword(resources: Resources, code: String, password: String) {
        viewModelScope.launch {
            when (val result =
                resetPasswordUseCase.invoke(ResetPasswordUseCase.Params(code, password))) {
                is Result.Success -> {
                    navigateLoginEvent.call()
                }
                is Result.Failure -> {
                    when (result.error) {
                        is Error.ConnectionError -> {
                            showNetworkErrorDialog.value = true
                        }
                        is Error.InvalidDataError, is Error.ParseError, is Error.GenericError, is Error.UnauthorizedError, is Error.TimeOutError, is Error.F1SException -> {
                            // All of these error kinds share the one generic message.
                            errorMessageEvent.postValue(resources.getString(R.string.an_error_occurred))
                        }
                        is Error.HttpError -> {
                            // An HttpError that reports itself as a network error is handled like
                            // ConnectionError. Any other HTTP failure is shown as an invalid code.
                            if ((result.error as Error.HttpError).isNetworkError()) {
                                showNetworkErrorDialog.value = true
                            } else {
                                errorMessageEvent.postValue(resources.getString(R.string.error_invalid_code))
                            }
                        }
                    }
                }
            }
        }
    }
}
