/*
 * Connects Adyen drop-in callbacks to the shop backend, using the session and cart context stored
 * in AdyenRequestUtils. onSubmit builds a payments request from the session and the submitted
 * payment data and wraps it in AdyenPaymentRequest. onAdditionalDetails forwards action results
 * the same way, and handleResponse turns each backend reply into either a further Action or a
 * Finished result. lastPaymentMethodType is set on submit and reused by the details and removal
 * calls, so those calls carry the type from the most recent submit.
 */
package com.dorrefen.foreoapp.shop.checkout.service

import android.util.Log

import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.core.Environment
import com.adyen.checkout.dropin.DropInService
import com.adyen.checkout.dropin.DropInServiceResult
import com.adyen.checkout.dropin.ErrorDialog
import com.adyen.checkout.dropin.RecurringDropInServiceResult
import com.adyen.checkout.example.extensions.logTag
import com.adyen.checkout.example.extensions.toStringPretty
import com.adyen.checkout.redirect.RedirectComponent
import com.dorrefen.foreoapp.shop.api.model.AdyenPaymentRequest
import com.dorrefen.foreoapp.shop.api.model.AdyenRemovePaymentRequest
import com.dorrefen.foreoapp.shop.api.model.SessionResource
import com.dorrefen.foreoapp.shop.checkout.service.paymentRequest.AdditionalData
import com.dorrefen.foreoapp.shop.utils.GsonUtil

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class DorrefenDropInService : DropInService(){

    companion object {
        internal val TAG = logTag
        /**
         * This lives in the companion, so it outlives any single service instance. It is sent as
         * the string "null" through toString() if no submit has set it yet.
         */
        var lastPaymentMethodType: String? = null
    }

    override fun onSubmit(state: PaymentComponentState<*>) {
        // The backend calls run on the IO dispatcher, off the main thread.
        launch (Dispatchers.IO) {
            Log.d(TAG, "onPaymentsCallRequested")

            checkPaymentState(state)


            // Falls through to "No Info" when either the session or the shop is missing
            AdyenRequestUtils.sessionResource?.run {
                // This is set before the request is sent, so the details and removal calls made
                // later see the same type.
                lastPaymentMethodType = transformType2Name(this, state.data.paymentMethod?.type)


                val clientKey = this.clientKey
                // Only the exact value "test" selects the test environment; every other value,
                // including an empty string, maps to EUROPE.
                val environment = if (env == "test") {
                    Environment.TEST
                } else {
                    Environment.EUROPE
                }
                val countryCode = this.session.countryCode
                val shopperReference = session.shopperReference
                // Underscores become hyphens, e.g. "en_US" becomes "en-US", because forLanguageTag
                // expects a BCP 47 tag.
                val shopperLocale = Locale.forLanguageTag(this.session.shopperLocale.replace("_", "-"))
                val amount = this.session.amount
                val paymentMethodsResponse = this.paymentMethods
                val merchantAccount = this.session.merchantAccount
                val reference = this.session.reference
                val lineItems = session.lineItems

                // The drop-in's own serializer produces the JSON that createPaymentRequest uses as
                // its base.
                val paymentMethodData : JSONObject = PaymentComponentData.SERIALIZER.serialize(state.data)
                val additionalData = AdditionalData(
                    "true",
                    "true"
                )

                val paymentRequest =
                    paymentMethodData.let {
                        AdyenRequestUtils.createPaymentRequest(
                            it,
                            shopperReference,
                            amount,
                            countryCode,
                            reference,
                            merchantAccount,
                            RedirectComponent.getReturnUrl(applicationContext),
                            additionalData
                        )
                    }

                // The JSON is parsed into a generic object tree so that AdyenPaymentRequest wraps
                // plain data, and the wrapper is then serialized again into the string body.
                var rest = GsonUtil.jsonToBean(paymentRequest.toString(), Any::class.java)
                val s = GsonUtil.toJsonString(AdyenPaymentRequest(rest)).toString()

                // On success the backend reply goes through handleResponse; on failure the drop-in
                // finishes with the exception message as its result.
                AdyenRequestUtils.shop?.makePaymentsCall(
                    AdyenRequestUtils.cartId,
                    AdyenRequestUtils.payment_gateway,
                    lastPaymentMethodType.toString(),
                    s,
                    {
                        sendResult(handleResponse(it))
                    },
                    {
                        sendResult(DropInServiceResult.Finished(it.message.toString()))
                    }
                )

            }?:
            sendResult(DropInServiceResult.Finished("No Info"))

        }

    }

    override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
        launch (Dispatchers.IO) {
            Log.d(TAG, "onDetailsCallRequested")

            val actionComponentJson = ActionComponentData.SERIALIZER.serialize(actionComponentData)
            Log.v(TAG, "payments/details/ - ${actionComponentJson.toStringPretty()}")

            var rest = GsonUtil.jsonToBean(actionComponentJson.toString(), Any::class.java)
            val s = GsonUtil.toJsonString(AdyenPaymentRequest(rest)).toString()

            // If no shop is configured, the elvis branch finishes the drop-in with "No Info".
            AdyenRequestUtils.shop?.makeDetailsCall(
                AdyenRequestUtils.cartId,
                AdyenRequestUtils.payment_gateway,
                lastPaymentMethodType.toString(),
                s,
                {
                    sendResult(handleResponse(it))
                },
                {
                    sendResult(DropInServiceResult.Finished(it.message.toString()))
                }
            ) ?: sendResult(DropInServiceResult.Finished("No Info"))
        }

    }

    private fun transformType2Name(
        sessionResource: SessionResource,
        type: String?
    ): String? {
        // The name comes from the first session payment method whose type matches. Otherwise
        // "scheme" maps to "Credit card" and any other type is returned as given; for example, an
        // unlisted "ideal" stays "ideal", and a null type with no match gives null.
        return sessionResource.paymentMethods.paymentMethods?.firstOrNull { pM ->
            pM.type == type
        }?.name ?: if (type == "scheme") "Credit card" else type
    }

    private fun handleResponse(response: Any?): DropInServiceResult {
        // Re-serializing through Gson gives a JSONObject whose keys can be checked, whatever type
        // the backend callback delivered.
        val dataFromResponse = if (response == null) null else JSONObject(GsonUtil.toJsonString(response))
        // A null response ends in an error dialog instead of a finished result.
        if (dataFromResponse == null) {
            Log.e(TAG, "FAILED")
            val adyenError = ErrorDialog(message = "IOException")
            return DropInServiceResult.Error(errorDialog = adyenError)
        }
        return if (isAction(dataFromResponse)) {
            Log.d(TAG, "Received action")
            // When the reply has an "action" key, the nested object becomes an Action so the
            // drop-in can carry out the next step.
            DropInServiceResult.Action(Action.SERIALIZER.deserialize(dataFromResponse.getJSONObject("action")))
        } else {
            Log.d(TAG, "Final result - ${dataFromResponse.toStringPretty()}")
            // Without an action, the reply's resultCode is the final result, or "EMPTY" when that
            // key is absent.
            val resultCode = if (dataFromResponse.has("resultCode")) dataFromResponse["resultCode"].toString() else "EMPTY"
            DropInServiceResult.Finished(resultCode)
        }
    }


    private fun isAction(jsonResponse: JSONObject): Boolean {
        return jsonResponse.has("action")
    }

    private fun checkPaymentState(paymentComponentState: PaymentComponentState<*>) {

        if (paymentComponentState is CardComponentState){
        }
    }

    override fun onRemoveStoredPaymentMethod(storedPaymentMethod: StoredPaymentMethod) {

        // A stored method without an id is sent and reported with an empty string as its id.
        val removePaymentMethodId = storedPaymentMethod.id ?: ""

        val pMRJson = GsonUtil.toJsonString(
            AdyenRemovePaymentRequest(
                AdyenRequestUtils.cartId.toInt().toString(),
                AdyenRequestUtils.payment_gateway,
                removePaymentMethodId
            )
        ).toString()
        // On success the drop-in is told that the given id was removed; on failure it shows an
        // error dialog with the exception message.
        AdyenRequestUtils.shop?.removeStoredPaymentMethod(
                AdyenRequestUtils.cartId,
                AdyenRequestUtils.payment_gateway,
                lastPaymentMethodType.toString(),
                pMRJson,
                {
                    val removeResult = RecurringDropInServiceResult.PaymentMethodRemoved(removePaymentMethodId)
                    sendRecurringResult(removeResult)
                },
                {
                    val adyenError = ErrorDialog(message = it.message.toString())
                    sendRecurringResult(RecurringDropInServiceResult.Error(errorDialog = adyenError))
                }
            )

    }

}
