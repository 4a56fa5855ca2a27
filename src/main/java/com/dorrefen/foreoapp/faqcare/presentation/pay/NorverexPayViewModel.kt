package com.dorrefen.foreoapp.faqcare.presentation.pay

import android.content.Context

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.RqDoCreatePurchaseBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.base.BaseViewModel
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.network.ApiManager

import javax.inject.Inject

/**
 * Sends a tokenised card to the admin API: a new subscription, or, for a billing update, a
 * purchase that carries the new token.
 */
class NorverexPayViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val norverexRepository: NorverexRepository,
    private val context: Context
) : BaseViewModel() {

    /**
     * Whether the sign-in has run out (the server answered 401), and the answer's JSON; null JSON
     * when the request failed otherwise.
     */
    suspend fun pay(purchaseBean: RqDoCreatePurchaseBean, token: String, updateBilling: Boolean): Pair<Boolean, String?> {
        purchaseBean.tokenId = token
        val result = if (updateBilling) {
            norverexRepository.doCreatePurchase(purchaseBean)
        } else {
            norverexRepository.doCreateSubscription(purchaseBean)
        }
        return when (result) {
            is Result.Success -> false to GsonUtil.toJsonString(result.data)
            is Result.Failure -> {
                val error = result.error
                val expired = error is Error.UnauthorizedError || (error is Error.HttpError && error.code == 401)
                expired to null
            }
        }
    }
}
