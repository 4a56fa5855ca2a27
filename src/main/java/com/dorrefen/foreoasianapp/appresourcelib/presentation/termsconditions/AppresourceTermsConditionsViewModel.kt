/*
 * Loads the terms and conditions list for an optional id through GetTermsConditionsListUseCase. It
 * exposes the outcome as one-off view events and as the latest list.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.termsconditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.CommonViewEvent
import com.dorrefen.common.model.TermsConditions
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetTermsConditionsListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.utils.MyMutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AppresourceTermsConditionsViewModel @Inject constructor(
    private val getTermsConditionsListUseCase: GetTermsConditionsListUseCase,
) : ViewModel() {

    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents: LiveData<List<CommonViewEvent>> = _viewEvents.asLiveData()

    private val _viewState = MyMutableLiveData<List<TermsConditions>>()
    val viewState: LiveData<List<TermsConditions>> = _viewState.asLiveData()

    /**
     * Each call launches in viewModelScope, so the work is cancelled when the ViewModel is
     * cleared. The steps run in order: show loading, run the use case, raise ShowErrorView on a
     * null or empty result, publish the result anyway, then dismiss loading.
     */
    fun getTermsConditionsList(id: String? = null): Job = viewModelScope.launch {
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)
        val result = getTermsConditionsListUseCase.invoke(
            GetTermsConditionsListUseCase.Params(id)
        )
        if (result.isNullOrEmpty()) {
            _viewEvents.setEvent(CommonViewEvent.ShowErrorView)
        }
        _viewState.value = result
        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }
}
