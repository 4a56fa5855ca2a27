/*
 * Turns email/password and social login attempts into UI events, and separately reports whether
 * skin analysis should proceed. Each public method launches a coroutine in viewModelScope, awaits
 * one use case, then maps the Result onto the event fields. Success fires loggedInEvent, and
 * connection or network HTTP failures raise the network dialog. Other failures post a message
 * resolved from the Resources passed into that call.
 */
package com.dorrefen.foreoapp.presentation.authentication.login

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.SocialLoginProfile
import com.dorrefen.foreoapp.domain.usecases.authentication.login.LoginSocialUseCase
import com.dorrefen.foreoapp.domain.usecases.authentication.login.LoginUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.domain.usecases.profile.GetSkinAnalysisUseCase
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.text.Charsets

class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val loginSocialUseCase: LoginSocialUseCase,
    private val getSkinAnalysisUseCase: GetSkinAnalysisUseCase
) : ViewModel() {

    val loggedInEvent = SingleLiveEvent<Unit>()
    val skinAnalysis = SingleLiveEvent<Boolean>()
    val errorMessageEvent = SingleLiveEvent<String>()
    /**
     * Fired only when the first error of a failed email login carries status "470".
     */
    val navigateAccountEvent = MySingleLiveEvent<Unit>()
    val showNetworkErrorDialog = SingleLiveEvent<Boolean>()

    fun login(resources: Resources, email: String, password: String) {
        viewModelScope.launch {
            // The call suspends inside viewModelScope, so it is cancelled when the ViewModel is
            // cleared, and no event fires afterwards.
            val loginResult = loginUseCase(LoginUseCase.Params(email, password))
            if (loginResult is Result.Success) {
                loggedInEvent.call()
            } else if (loginResult is Result.Failure) {
                if (loginResult.error is Error.ConnectionError) {
                    // Assigning value directly needs the main thread, which viewModelScope's
                    // default dispatcher provides; the other branches use postValue instead.
                    showNetworkErrorDialog.value = true
                } else if (loginResult.error is Error.InvalidDataError || loginResult.error is Error.ParseError || loginResult.error is Error.GenericError) {
                    errorMessageEvent.postValue(resources.getString(R.string.an_error_occurred))
                } else if (loginResult.error is Error.HttpError) {
                    if ((loginResult.error as Error.HttpError).isNetworkError()) {
                        showNetworkErrorDialog.value = true
                    } else {
                        try {
                            // A null body becomes an empty string, which JSONObject rejects, so
                            // the catch below posts the connection problems message.
                            val errorBody = ((loginResult.error as Error.HttpError).errorBody)?.toString(Charsets.UTF_8)
                                ?: ""
                            val jsonErrors = JSONObject(errorBody).getJSONArray("errors")
                            // Only the first entry of "errors" is read, and its status is compared
                            // as a string. For example, {"errors":[{"status":"422","detail":"Wrong
                            // password"}]} posts "Wrong password" as-is. Any other status posts a
                            // generic message.
                            if (jsonErrors.getJSONObject(0).getString("status") == "422") {
                                errorMessageEvent.postValue(jsonErrors.getJSONObject(0).getString("detail"))
                            } else if (jsonErrors.getJSONObject(0).getString("status") == "470") {
                                navigateAccountEvent.call()
                            } else {
                                errorMessageEvent.postValue(resources.getString(R.string.connection_something_went_wrong))
                            }
                        } catch (e: Exception) {
                            errorMessageEvent.postValue(resources.getString(R.string.connection_problems))
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same mapping as login, but a non-network HTTP failure always posts the
     * missing-data message without reading the error body.
     */
    fun loginSocial(resources: Resources, socialLoginProfile: SocialLoginProfile) {
        viewModelScope.launch {
            val loginResult = loginSocialUseCase(socialLoginProfile)
            if (loginResult is Result.Success) {
                loggedInEvent.call()
            } else if (loginResult is Result.Failure) {
                if (loginResult.error is Error.ConnectionError) {
                    showNetworkErrorDialog.value = true
                } else if (loginResult.error is Error.InvalidDataError || loginResult.error is Error.ParseError || loginResult.error is Error.GenericError) {
                    errorMessageEvent.postValue(resources.getString(R.string.an_error_occurred))
                } else if (loginResult.error is Error.HttpError) {
                    if ((loginResult.error as Error.HttpError).isNetworkError()) {
                        showNetworkErrorDialog.value = true
                    } else {
                        errorMessageEvent.postValue(resources.getString(R.string.error_missing_data))
                    }
                }
            }
        }
    }

    /**
     * Posts false only for a ParseError failure. Success and every other failure post true, and a
     * result that is neither Success nor Failure posts nothing.
     */
    fun loadSkinAnalysis() {
        viewModelScope.launch {
            val result = getSkinAnalysisUseCase()
            if (result is Result.Success) {
                skinAnalysis.postValue(true)
            } else if (result is Result.Failure) {
                if (result.error is Error.ParseError) {
                    skinAnalysis.postValue(false)
                } else {
                    skinAnalysis.postValue(true)
                }
            }
        }
    }

}
