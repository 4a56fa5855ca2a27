/*
 * ViewModel for a plan-selection screen that fetches account info behind a loading dialog, starts
 * a device subscription refresh, and publishes a chosen plan index after a short delay. One-off
 * view events and the plan index reach the UI through read-only LiveData.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.base.BaseViewModel
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ChooseYourPlanViewModel @Inject constructor(
    private val context: Context,
    private val getNorverexAccountInfoUseCase: GetNorverexAccountInfoUseCase
) : BaseViewModel() {

    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents: LiveData<List<CommonViewEvent>> = _viewEvents.asLiveData()

    private val _planIndexLiveData = MutableLiveData<Int>()
    val planIndexLiveData: LiveData<Int> = _planIndexLiveData.asLiveData()

    /**
     * Wraps the use case call in show and dismiss loading events, returning null when the use case
     * gives no result.
     */
    suspend fun getNorverexAccountInfo(): GetNorverexAccountInfoData? {
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)
        val params = GetNorverexAccountInfoUseCase.Params(context)
        val accountInfo = getNorverexAccountInfoUseCase(params)
        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
        return accountInfo?.data
    }

    /**
     * Returns the launched Job so callers can join or cancel the refresh.
     */
    fun refreshDeviceSubscriptionList(): Job = launch {
        FaqCareConfig.handle.refreshDevicesSubscriptionUseCase()
    }

    /**
     * Starts at -1 until a plan is chosen; assigning the current value again, such as 2 twice,
     * returns early and launches no second coroutine.
     */
    var planIndex = -1
        set(value) {
            if (value == field) return
            field = value
            // Show a short loading dialog before publishing the new plan index
            launch {
                _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)
                delay(350)
                _planIndexLiveData.value = value
                _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
            }
        }

}
