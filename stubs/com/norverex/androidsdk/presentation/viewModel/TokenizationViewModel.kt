// Stand-in for the card-tokenising billing SDK (not served here): runs a tokenisation and posts its answer.
package com.norverex.androidsdk.presentation.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norverex.androidsdk.data.model.tokenization.NorverexBillingInfo
import com.norverex.androidsdk.data.model.tokenization.TokenizationResponse
import com.norverex.androidsdk.domain.GetNorverexToken

import kotlinx.coroutines.launch

class TokenizationViewModel(private val getNorverexToken: GetNorverexToken) : ViewModel() {

    val mutableTokenization = MutableLiveData<TokenizationResponse>()

    fun initCreditCardTokenization(billingInfo: NorverexBillingInfo) {
        viewModelScope.launch {
            mutableTokenization.value = getNorverexToken(billingInfo)
        }
    }
}
