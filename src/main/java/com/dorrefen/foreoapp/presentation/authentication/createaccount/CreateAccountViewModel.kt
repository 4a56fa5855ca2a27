/*
 * Runs account creation in viewModelScope and turns the outcome into one-shot UI events. Success
 * fires the activate-user navigation event, and connection failures raise the network dialog flag.
 * Other failures post a message string, either a localized fallback text or, for an HTTP 422
 * reply, the detail text the server put in the first entry of its errors array.
 */
package com.dorrefen.foreoapp.presentation.authentication.createaccount

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.usecases.authentication.createaccount.CreateAccountUseCase
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login.LoginFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

class CreateAccountViewModel @Inject constructor(
    private val createAccountUseCase: CreateAccountUseCase
) : ViewModel() {

    //navigation
    val navigateActivateUserEvent = SingleLiveEvent<Unit>()

    //error message
    val errorMessageEvent = SingleLiveEvent<String>()

    val showNetworkErrorDialog = SingleLiveEvent<Boolean>()

    fun createAccount(resources: Resources, firstName: String, lastName: String, email: String, password: String, newsletter: Boolean) {
        viewModelScope.launch {
            // LoginFragment.firebaseToken is read when the coroutine starts, so the use case gets
            // whatever value it holds at that moment.
            val createAccountParams = CreateAccountUseCase.Params(firstName, lastName, email, password, newsletter, LoginFragment.firebaseToken)

            val result = createAccountUseCase(createAccountParams)
            when (result) {
                is Result.Success -> {
                    navigateActivateUserEvent.call()

                }
                is Result.Failure -> {

                    when (val error = result.error) {
                        is Error.ConnectionError -> {
                            // Set with value rather than postValue, which works because
                            // viewModelScope resumes this coroutine on the main thread.
                            showNetworkErrorDialog.value = true
                        }
                        is Error.ParseError, is Error.InvalidDataError, is Error.GenericError -> {
                            errorMessageEvent.postValue(resources.getString(R.string.an_error_occurred))
                        }
                        is Error.HttpError -> {
                            if (error.isNetworkError()) {
                                showNetworkErrorDialog.value = true
                            } else {
                                try {
                                    // Only the first entry of the errors array is read. A non-JSON
                                    // body, an empty array or a missing "status" or "detail" key
                                    // each throws and ends in the catch below with the generic
                                    // message.
                                    val json = JSONObject(String(error.errorBody ?: ByteArray(0)))
                                    val errors = json.getJSONArray("errors")
                                    val status = errors.getJSONObject(0).getString("status")
                                    // Status is compared as a string. A first entry with status
                                    // "422" shows its detail text as is, while another status such
                                    // as "500" shows connection_something_went_wrong.
                                    if (status == "422") {
                                        errorMessageEvent.postValue(errors.getJSONObject(0).getString("detail"))
                                    } else {
                                        errorMessageEvent.postValue(resources.getString(R.string.connection_something_went_wrong))
                                    }
                                } catch (e: Exception) {
                                    errorMessageEvent.postValue(resources.getString(R.string.connection_something_went_wrong))
                                }
                            }
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }
}
