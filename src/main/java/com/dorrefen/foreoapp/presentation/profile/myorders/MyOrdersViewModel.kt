/*
 * Loads the user's orders through GetOrdersUseCase and exposes the outcome as a MyOrdersViewState
 * stream plus one-off error strings. Loading starts as soon as the view model is created and can
 * be re-run by getMyOrders. Each run posts Loading, then Content or Error.
 */
package com.dorrefen.foreoapp.presentation.profile.myorders

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.usecases.GetOrdersUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyOrdersViewModel @Inject constructor(
    private val getOrdersUseCase: GetOrdersUseCase,
    private val context: Context
) : ViewModel() {

    /**
     * It starts at Loading so the first observer sees the loader before any result.
     */
    val state = MutableLiveData<MyOrdersViewState>(MyOrdersViewState.Loading)

    val errorMessageEvent = SingleLiveEvent<String>()

    init {
        // Because the fetch happens on creation, there is one load per view model, not one per
        // view recreation.
        getMyOrders()
    }

    fun getMyOrders() {
        state.mutatePost { MyOrdersViewState.Loading }
        viewModelScope.launch {
            when (val result = getOrdersUseCase()) {
                is Result.Success -> {
                    state.mutatePost {
                        MyOrdersViewState.Content(result.data)
                    }
                }
                is Result.Failure -> {
                    // The Error state is posted before the message, whatever the error type.
                    state.mutatePost { MyOrdersViewState.Error }
                    when {
                        result.error is Error.ConnectionError -> {
                            errorMessageEvent.postValue(context.getString(R.string.connection_problems))
                        }
                        result.error is Error.ParseError || result.error is Error.GenericError -> {
                            errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
                        }
                        result.error is Error.HttpError -> {
                            val httpError = result.error as Error.HttpError
                            // HTTP errors flagged as network errors post no message, and neither
                            // do error types not matched here; only the Error state remains.
                            if (!httpError.isNetworkError()) {
                                errorMessageEvent.postValue(context.getString(R.string.api_content_error_occurred))
                            }
                        }
                    }
                }
            }
        }
    }

}
