/*
 * Runs ActivateUserUseCase with the entered code and email in viewModelScope and turns the Result
 * into one of two single-fire events for the fragment. Success fires verifyAccountSuccessEvent. A
 * Failure is mapped by its error type to a localized message on errorMessageEvent, and any
 * HttpError is reported as an incorrect code.
 */
package com.dorrefen.foreoapp.presentation.authentication.activate

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.usecases.authentication.activateuser.ActivateUserUseCase
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ActivateUserViewModel @Inject constructor(
    private val activateUserUseCase: ActivateUserUseCase) : ViewModel() {

    val verifyAccountSuccessEvent = SingleLiveEvent<Unit>()
    val errorMessageEvent = SingleLiveEvent<String>()

    /**
     * Resources are passed in on each call, so the strings are resolved without the view model
     * holding a context.
     */
    fun verifyAccount(resources: Resources,  code: String, email: String?) {

        viewModelScope.launch {

            val result = activateUserUseCase(ActivateUserUseCase.Params( code, email))

            // A result that is neither Success nor Failure posts no event, which leaves the
            // fragment's loader showing.
            if (result is Result.Success) {
                verifyAccountSuccessEvent.call()
            } else if (result is Result.Failure) {
                when (result.error) {

                    is Error.ConnectionError -> {
                        errorMessageEvent.postValue(resources.getString(R.string.connection_problems))
                    }
                    is Error.InvalidDataError,
                    is Error.ParseError,
                    is Error.GenericError, is Error.UnauthorizedError, is Error.TimeOutError, is Error.F1SException -> {
                        errorMessageEvent.postValue(resources.getString(R.string.an_error_occurred))
                    }
                    is Error.HttpError -> {
                        errorMessageEvent.postValue(resources.getString(R.string.account_verification_dialog_incorrect_code))
                    }
                }
            }
        }
    }
}
