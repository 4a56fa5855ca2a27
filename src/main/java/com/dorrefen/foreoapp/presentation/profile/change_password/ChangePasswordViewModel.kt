package com.dorrefen.foreoapp.presentation.profile.change_password

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.usecases.profile.ChangePasswordUseCase
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Turns the password-change result into one-shot UI events. Each failure maps to a message or to
 * the network dialog, so no error leaves the coroutine.
 */
class ChangePasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val context: Context
) : BaseViewModel() {

    val errorMessageEvent = SingleLiveEvent<String>()
    val successMessageEvent = SingleLiveEvent<String>()
    val showNetworkErrorDialog = SingleLiveEvent<Boolean>()

    fun changePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {
            when (val result =
                changePasswordUseCase.invoke(ChangePasswordUseCase.Params(oldPassword, newPassword))) {
                is Result.Success -> {
                    successMessageEvent.postValue(context.getString(R.string.change_password_success))
                }
                is Result.Failure -> {
                    when (result.error) {
                        is Error.ConnectionError -> {
                            // This is set directly rather than posted, which works because
                            // viewModelScope runs on the main thread.
                            showNetworkErrorDialog.value = true
                        }
                        is Error.InvalidDataError -> {
                            errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
                        }
                        is Error.ParseError -> {
                            errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
                        }
                        is Error.GenericError -> {
                            errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
                        }
                        is Error.HttpError -> {
                            if ((result.error as Error.HttpError).isNetworkError()) {
                                showNetworkErrorDialog.value = true
                            } else {
                                // The server's message is shown when the error body can be parsed
                                try {
                                    // A missing body becomes an empty string, which JSONObject
                                    // rejects, so the fallback message is shown.
                                    val errorBody =
                                        String((result.error as Error.HttpError).errorBody ?: byteArrayOf())
                                    // Expects a body shaped like {"errors":[{"detail":"..."}]}. An
                                    // empty array, a missing key or non-JSON text throws and lands
                                    // in the catch below.
                                    val errorMsg = JSONObject(errorBody)
                                        .getJSONArray("errors")
                                        .getJSONObject(0)
                                        .getString("detail")
                                    errorMessageEvent.postValue(errorMsg)
                                } catch (ex: Throwable) {
                                    errorMessageEvent.postValue(context.getString(R.string.change_password_failed))
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}
