/*
 * Fetches account info through a use case and publishes it to observers of an observable field,
 * and writes account info to a cache through a second use case. The fetch runs in a coroutine, so
 * its result reaches observers after getNorverexAccountInfo() returns. The update runs directly on
 * the caller's thread.
 */
package com.dorrefen.foreoapp.faqcare.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase
import com.dorrefen.foreoapp.faqcare.domain.usecase.NorverexAccountInfo
import com.dorrefen.foreoapp.faqcare.domain.usecase.UpdateCacheNorverexAccountInfoUseCase
import com.dorrefen.foreoasianapp.appresourcelib.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class FaqCareBillingInfomationViewModel@Inject constructor( val context: Context,
                                                            val norverexRepository: NorverexRepository,
                                                            val getNorverexAccountInfoUseCase : GetNorverexAccountInfoUseCase,
                                                            val updateCacheNorverexAccountInfoUseCase : UpdateCacheNorverexAccountInfoUseCase):ViewModel(){

    val getNorverexAccountInfo = SingleLiveEvent<GetNorverexAccountInfoData>()

    fun getNorverexAccountInfo(){
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a result that
        // arrives after that is never posted.
        viewModelScope.launch {
            val userInfo = getNorverexAccountInfoUseCase.invoke(GetNorverexAccountInfoUseCase.Params(context, getCacheWhenNotNull = true))
            // If the use case returns null or a result without data, null is posted, so observers
            // must handle null.
            getNorverexAccountInfo.postValue(userInfo?.data)
        }
    }

    fun updateNorverexAccountInfo(norverexAccountInfo: GetNorverexAccountInfoData? = null){
        // With no argument this still calls the update, passing a NorverexAccountInfo that wraps
        // null.
        updateCacheNorverexAccountInfoUseCase.invoke(UpdateCacheNorverexAccountInfoUseCase.Params(norverexAccountInfo = NorverexAccountInfo(norverexAccountInfo)))
    }

}
