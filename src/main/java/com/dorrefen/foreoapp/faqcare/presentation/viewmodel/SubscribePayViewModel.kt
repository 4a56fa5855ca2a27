/*
 * Fetches account info through a use case and brackets the request with loading-dialog events. The
 * suspend function must run from a coroutine. It posts ShowLoadingDialog before the request and
 * DismissLoadingDialog after it returns, and observers receive both through viewEvents. The
 * Context is held only to pass into the use case parameters.
 */
package com.dorrefen.foreoapp.faqcare.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.foreoapp.faqcare.base.BaseViewModel
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase
import javax.inject.Inject

class SubscribePayViewModel @Inject constructor(
    private val context: Context,
    private val getNorverexAccountInfoUseCase: GetNorverexAccountInfoUseCase
) : BaseViewModel() {
    // Event
    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents: LiveData<List<CommonViewEvent>> = _viewEvents.asLiveData()

    suspend fun getNorverexAccountInfo(): GetNorverexAccountInfoData? {
        this._viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)
        val norverexAccountInfo = getNorverexAccountInfoUseCase.invoke(
            GetNorverexAccountInfoUseCase.Params(
                context = context
            )
        )
        this._viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
        // Null when the use case returns null; otherwise its data field, which may itself be null.
        return norverexAccountInfo?.data
    }
}
