/*
 * Runs the Drop-in checkout's two server calls on the IO dispatcher and turns each outcome into a
 * Drop-in result. onSubmit and onAdditionalDetails both serialize the component data to JSON, pass
 * it through the bridge and submit it. Each then routes a success to handleResponse or a failure
 * to handleFailure, and hands the result to sendResult. handleResponse checks for a business error
 * first, then re-reads the response as JSON to find an action, an error string or a result code.
 * Messages that come out null or blank are replaced by EMPTY_RESULT before they are shown.
 */
package com.dorrefen.foreoapp.faqcare.presentation.pay

import android.util.Log
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.dropin.DropInService
import com.adyen.checkout.dropin.DropInServiceResult
import com.adyen.checkout.dropin.ErrorDialog
import com.adyen.checkout.redirect.RedirectComponent
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.subscription.SubscriptionPaymentResponse
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.SubscriptionManagementErrorPresentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Adyen Drop-in service for the food-plan checkout. Submits payments and additional details
 * through [FoodSubscriptionAdyenRequestBridge] and maps the responses to Drop-in results.
 */
class FoodSubscriptionDropInService : DropInService() {

    /**
     * The redirect return URL for this application context is sent together with the serialized
     * payment state.
     */
    override fun onSubmit(state: PaymentComponentState<*>) {
        launch(Dispatchers.IO) {
            val stateDataJson = PaymentComponentData.SERIALIZER.serialize(state.data)
            val paymentRequestState = FoodSubscriptionAdyenRequestBridge.paymentRequestStateData(
                stateDataJson,
                RedirectComponent.getReturnUrl(applicationContext)
            )
            when (val responseResult = FoodSubscriptionAdyenRequestBridge.submitPaymentRequest(paymentRequestState)) {
                is Result.Success -> sendResult(handleResponse(responseResult.data))
                is Result.Failure -> sendResult(handleFailure(responseResult.error))
            }
        }
    }

    /**
     * Drop-in calls this with the details that an earlier action produced; the flow mirrors
     * onSubmit but does not send a return URL.
     */
    override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
        launch(Dispatchers.IO) {
            val actionStateDataJson = ActionComponentData.SERIALIZER.serialize(actionComponentData)
            val paymentRequestState =
                FoodSubscriptionAdyenRequestBridge.additionalDetailsStateData(actionStateDataJson)
            when (val responseResult =
                FoodSubscriptionAdyenRequestBridge.submitPaymentAdditionalDetails(paymentRequestState)) {
                is Result.Success -> sendResult(handleResponse(responseResult.data))
                is Result.Failure -> sendResult(handleFailure(responseResult.error))
            }
        }
    }

    private fun handleResponse(response: SubscriptionPaymentResponse?): DropInServiceResult {
        // A business error takes priority, so it ends the flow even if the response also carries
        // an action.
        FoodSubscriptionPaymentPresentation.businessErrorMessage(response)?.let { businessError ->
            return DropInServiceResult.Finished(businessError)
        }

        // The response is serialized with Gson and reparsed as a JSONObject so that Adyen's Action
        // serializer can read it. A null response, or any exception while building the JSON,
        // yields an error dialog reading "Empty payment response".
        val rootJson = response?.let {
            runCatching {
                JSONObject(GsonUtil.toJsonString(it).orEmpty())
            }.getOrNull()
        } ?: return paymentErrorResult("Empty payment response")

        // A present, non-null action is handed to Drop-in to perform; if it cannot be
        // deserialized, the exception is logged and its message is shown.
        return if (rootJson.has("action") && !rootJson.isNull("action")) {
            runCatching { Action.SERIALIZER.deserialize(rootJson.getJSONObject("action")) }
                .fold(
                    onSuccess = { action -> DropInServiceResult.Action(action) },
                    onFailure = { throwable ->
                        Log.e(TAG, "Failed to parse Adyen action", throwable)
                        paymentErrorResult(throwable.message)
                    }
                )
        } else {
            // optString returns an empty string for a missing key, so the blank check decides
            // whether an error field was really sent.
            val error = rootJson.optString("error")
            if (error.isNotBlank()) {
                DropInServiceResult.Finished(error)
            } else {
                // A missing or blank resultCode finishes with EMPTY_RESULT; for example,
                // {"resultCode":""} finishes with "EMPTY".
                val result = rootJson.optString("resultCode").ifBlank { EMPTY_RESULT }
                DropInServiceResult.Finished(result)
            }
        }
    }

    private fun handleFailure(error: Error): DropInServiceResult {
        // A backend message mapped by SubscriptionManagementErrorPresentation finishes the flow
        // with that text instead of showing an error dialog.
        SubscriptionManagementErrorPresentation.backendErrorMessage(error)?.let { backendError ->
            return DropInServiceResult.Finished(backendError)
        }
        return paymentErrorResult(error.message())
    }

    private fun paymentErrorResult(message: String?): DropInServiceResult {
        val errorMessage = message?.takeIf { it.isNotBlank() } ?: EMPTY_RESULT
        return DropInServiceResult.Error(ErrorDialog(message = errorMessage))
    }

    /**
     * Chooses a displayable string for each Error subtype. HttpError gives only its code as text,
     * for example 500 becomes "500", and a null code falls back to EMPTY_RESULT in
     * paymentErrorResult.
     */
    private fun Error.message(): String? = when (this) {
        is Error.InvalidDataError -> message
        is Error.ConnectionError -> message
        is Error.ParseError -> message
        is Error.HttpError -> code?.toString()
        is Error.UnauthorizedError -> message
        is Error.GenericError -> this.error.message
        is Error.F1SException -> error
        is Error.TimeOutError -> message
    }

    companion object {
        private const val TAG = "FoodSubscriptionDropIn"
        private const val EMPTY_RESULT = "EMPTY"
    }
}
