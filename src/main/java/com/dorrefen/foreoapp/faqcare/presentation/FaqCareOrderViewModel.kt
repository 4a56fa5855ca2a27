/*
 * Fetches a Norverex member's profile through the repository inside viewModelScope, and gets
 * billing for an address book entry through a callback on FaqCareConfig.handle. Every result goes
 * out with postValue, so code on any thread can deliver it to main-thread observers.
 * refreshDeviceSubscriptionList starts a shared refresh and posts nothing back.
 */
package com.dorrefen.foreoapp.faqcare.presentation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.model.GetNorverexAccountInfoBilling
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.common.model.GetNorverexAccountInfoEntity
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Loads the Norverex profile and billing for the order screen. Results go out as one-shot events;
 * failures go to errorMessageEvent.
 */
class FaqCareOrderViewModel @Inject constructor(val context: Context, val norverexRepository : NorverexRepository) : ViewModel() {
    // 詢問 Norverex 會員 Profile
    val getNorverexAccountInfo = SingleLiveEvent<GetNorverexAccountInfoData>()

    // 詢問 Norverex 會員 Billing
    val getAccountInfoBillingEvent = SingleLiveEvent<GetNorverexAccountInfoBilling>()

    // 選擇的方案 Index
    val planIndex = MutableLiveData<Int>()

    val errorMessageEvent = SingleLiveEvent<String>()

    // 詢問 Norverex 會員 Profile
    fun getNorverexAccountInfo() {
        viewModelScope.launch {
            val data = norverexRepository.getNorverexAccountInfo()
            if (data is Result.Success) {
                // The payload is cast to GetNorverexAccountInfoEntity, and only success == true
                // counts, so false or null takes the error branch.
                if ((data.data as GetNorverexAccountInfoEntity).success == true) {
                    if (data.data.data != null) {
                        getNorverexAccountInfo.postValue(data.data.data!!)
                    } else {
                        // A successful reply without data still posts, so profile observers must
                        // accept null.
                        getNorverexAccountInfo.postValue(null)
                    }
                } else {
                    // Uses the first server error's message, or the generic string when the list
                    // or its message is missing.
                    errorMessageEvent.postValue(data.data.errors?.firstOrNull()?.message?.toString() ?: context.getString(R.string.an_error_occurred))
                }
            } else {
                // Any Result other than Success gets only the generic message.
                errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
            }
        }
    }


    // 詢問 Norverex 會員 Billing
    fun getNorverexAccountInfoBillingFromAddressBook(addressId: Int?) {
        FaqCareConfig.handle.getNorverexAccountInfoBillingFromAddressBook(addressId, null) {
            billing, isLoginFail ->
            if (isLoginFail) {
                // A login failure posts this fixed text instead of a resource string, and the
                // billing is dropped.
                errorMessageEvent.postValue("Login Expire")
            } else {
                getAccountInfoBillingEvent.postValue(billing)
            }
        }
    }

    fun refreshDeviceSubscriptionList() {
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled once the ViewModel is cleared.
            FaqCareConfig.handle.refreshDevicesSubscriptionUseCase()
        }
    }
}
