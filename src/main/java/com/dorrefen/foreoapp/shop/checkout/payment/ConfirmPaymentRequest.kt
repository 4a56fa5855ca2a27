/*
 * Drives a card payment through the Stripe SDK and the shop backend. start builds a payment method
 * from the card in params, then sends its ID with the order, currency and amount to the shop's
 * payment-intent endpoint. When the response flags that action is required, the client secret goes
 * to the PaymentAuthenticator and the same payment method ID is posted again. Each outcome reaches
 * the listener as onSuccess or an Error variant, and each failure also goes to Firebase analytics.
 * State lives in listener, authenticator and the pending Retrofit call, and stop clears all three,
 * so later callbacks find no listener and no authentication starts.
 */
package com.dorrefen.foreoapp.shop.checkout.payment

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper
import com.dorrefen.foreoapp.shop.api.ShopAPI
import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.model.OrderCleanupRequestBody
import com.dorrefen.foreoapp.shop.api.model.PaymentIntentRequestBody
import com.dorrefen.foreoapp.shop.api.model.PaymentIntentResource
import com.dorrefen.common.model.StripeErrorResponse
import com.dorrefen.network.ApiManager
import com.google.gson.Gson
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.core.exception.APIException
import com.stripe.android.core.exception.StripeException
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A request that creates a Stripe payment method with the
 * Stripe SDK, then requests a payment intent. Once that's
 * success, the request handles whether the payment intent
 * needs to be authenticated.
 */
internal class ConfirmPaymentRequest(
    private val params: ConfirmPaymentParams,
    private val stripe: Stripe,
    private val shopAPI: ShopAPI,
    private val apiErrorMapper: ApiErrorMapper,
    authenticator: PaymentAuthenticator
) {
    /**
     * Nullable so that stop can drop it; once it is null, authenticate does nothing through the
     * safe call, and the flow ends without a result.
     */
    private var authenticator: PaymentAuthenticator? = authenticator
    /**
     * Set only by start and cleared by stop; every result goes through a safe call on it, so
     * results arriving after stop are dropped.
     */
    private var listener: ConfirmPaymentListener? = null
    /**
     * Holds the latest payment-intent call so that stop can cancel it; it is replaced each time
     * handlePaymentMethod runs, including the second post after authentication.
     */
    private var call: Call<ShopAPIResponse.Success<PaymentIntentResource>>? = null

    /**
     * Starts the request.
     */
    fun start(listener: ConfirmPaymentListener) {
        // The listener must be stored before the Stripe call, because the success callback returns
        // early when it is still null.
        this.listener = listener
        confirmPaymentRequest()
        log("Started")
    }

    /**
     * Stops the request.
     */
    fun stop() {
        listener = null
        authenticator = null
        // Cancelling the pending Retrofit call normally makes it end in onFailure, which then
        // reaches a null listener.
        call?.cancel()
        call = null
        log("Stopped")
    }

    private fun confirmPaymentRequest() {

        /**
         * In brief:
         *
         * 1: We create a payment method with Stripe. If successful,
         * we get back a payment method ID.
         *
         * 2: We pass the payment method ID to Drupal and tell Drupal
         * to create a payment intent. If that's successful, we get
         * back a flag indicating whether further action is needed.
         *
         * 3.1 (if the flag doesn't indicate action is needed): The payment
         * intent has been confirmed. We're done.
         *
         * 3.2 (if the flag indicates action is needed): We authenticate
         * the payment. If that's successful, we again pass the payment
         * method ID to Drupal (i.e. we go back to 2 above).
         */

        val paymentMethodCreateParams = PaymentMethodCreateParams.create(params.card)

        // The Stripe callback is asynchronous, so stop may already have run by the time either
        // branch executes.
        stripe.createPaymentMethod(
            paymentMethodCreateParams = paymentMethodCreateParams,
            callback = object : ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    log("create payment method success")
                    // The non-null assertion throws if Stripe returns a payment method without an
                    // ID.
                    val paymentMethodId = result.id!!
                    // A null listener here means stop was called while Stripe was working, so the
                    // backend is never asked for a payment intent.
                    if (listener == null) return
                    handlePaymentMethod(paymentMethodId)
                }

                override fun onError(e: Exception) {
                    log("create payment method error: $e")
                    // record log
                    var errorStatusCode = ""
                    var errorCode = ""
                    var errorTitle = ""
                    var errorDetail = ""
                    // APIException leaves status, code and title empty and keeps only the message.
                    // Other StripeException types supply all four fields from stripeError. A
                    // non-Stripe exception leaves everything blank except the status, which
                    // becomes "0".
                    if (e is APIException) {
                        errorDetail = e.message.toString()
                    } else {
                        val stripeException: StripeException? = e as? StripeException
                        // A missing status code is reported as the text "0" rather than left
                        // empty.
                        errorStatusCode = (stripeException?.statusCode ?: 0).toString()
                        errorCode = stripeException?.stripeError?.code?:""
                        errorTitle = stripeException?.stripeError?.type ?: ""
                        errorDetail = stripeException?.stripeError?.message ?: ""
                    }
                    // Only the analytics events get the shortened text. A 250-character message is
                    // logged there as its first 100 characters, while the recorder and the
                    // listener receive the full detail.
                    val errorDescription = errorDetail.take(100)

                    stripeMangoRecordLog(
                        statusCode = errorStatusCode,
                        stripeErrorCode = errorCode,
                        errorTitle = errorTitle,
                        errorDetail = errorDetail,
                        stripeMethodName = "v1/payment_methods",
                        requestBody = null,
                        urlParams = null
                    )

                    firebaseLog(
                        "shop_checkout_PlaceOrder_error",
                        bundleOf(
                            "errorCode" to errorCode,
                            "errorDescription" to errorDescription,
                            "type" to "step 1 stripe"
                        )
                    )

                    firebaseLog(
                        "shop_payment_error",
                        bundleOf(
                            "type" to "stripe",
                            "payment_method" to "Credit card",
                            "status_code" to errorStatusCode,
                            "error_title" to errorTitle,
                            "errorCode" to errorCode,
                            "error_message" to errorDescription,
                            "error_position" to 1
                        )
                    )

                    // The Stripe error code and full message travel to the listener; for an
                    // APIException the code is the empty string.
                    listener?.onError(Error.WithMessage(errorCode, errorDetail))
                }
            }
        )
    }

    private fun firebaseLog(eventType: String, bundle: Bundle) {
        FbAnalyzeUtils.logEvent(eventName = eventType, params = bundle)
    }

    /**
     * Shared by the first post and the post after authentication; each run builds a fresh body
     * from the same params and replaces the stored call.
     */
    private fun handlePaymentMethod(paymentMethodId: String) {
        log("paymentIntent API called")
        val body = PaymentIntentRequestBody(
            paymentMethodId = paymentMethodId,
            currency = params.currency,
            amount = params.amount
        )
        call = shopAPI.paymentIntent(
            orderId = params.orderId,
            stripeId = params.stripeId,
            json = body,
            uuid = ShopConfig.userRepository?.getUser()?.uuid
        )
        call?.enqueue(object : Callback<ShopAPIResponse.Success<PaymentIntentResource>> {
            override fun onResponse(
                call: Call<ShopAPIResponse.Success<PaymentIntentResource>>,
                response: Response<ShopAPIResponse.Success<PaymentIntentResource>>
            ) {
                log("paymentIntent API response: $response")
                if (response.isSuccessful) {
                    // A successful HTTP status with no attributes in the body is still treated as
                    // a failure and reported with the generic message.
                    val paymentIntentResource = response.body()?.data?.attributes
                    if (paymentIntentResource != null) {
                        handlePaymentIntentSuccess(paymentIntentResource, paymentMethodId)
                    } else {
                        firebaseLog(
                                "shop_checkout_PlaceOrder_error",
                            bundleOf(
                                "type" to "step 2 drupal"
                            )
                        )
                        firebaseLog(
                            "shop_payment_error",
                            bundleOf(
                                "type" to "stripe",
                                "payment_method" to "Credit card",
                                "error_position" to 2
                            )
                        )
                        listener?.onError(Error.WithGenericMessage)
                    }
                } else {
                    val errorBody = response.errorBody()
                    val statusCode = response.code()
                    // request(Long.MAX_VALUE) buffers the whole body, and reading from a clone of
                    // the buffer leaves the original bytes unread. The same errorBody can
                    // therefore be parsed again by errorBodyToError below.
                    val errorBodyString = errorBody?.source()?.apply { request(Long.MAX_VALUE) }?.buffer?.clone()?.readString(Charsets.UTF_8)
                    // Parsed only to get a detail for analytics; when the body is absent, error is
                    // null and errorDescription is sent as null.
                    val error = errorBodyString?.let {
                        ApiManager.parseApiResponseError(Gson(), statusCode.toString(), it)
                    }
                    firebaseLog(
                        "shop_checkout_PlaceOrder_error",
                        bundleOf(
                            "errorCode" to statusCode,
                            "errorDescription" to error?.detail,
                            "type" to "step 2 drupal"
                        )
                    )
                    firebaseLog(
                        "shop_payment_error",
                        bundleOf(
                            "type" to "stripe",
                            "payment_method" to "Credit card",
                            "error_position" to 2
                        )
                    )
                    // The listener's error comes from apiErrorMapper, not from the parse above, so
                    // the two may differ.
                    listener?.onError(errorBodyToError(errorBody))
                }
            }

            override fun onFailure(
                call: Call<ShopAPIResponse.Success<PaymentIntentResource>>,
                t: Throwable
            ) {
                // The throwable's string form, cut to 100 characters, is the only error detail
                // available here, because no HTTP response exists.
                val errorDescription = t.toString().take(100)
                firebaseLog(
                    "shop_checkout_PlaceOrder_error",
                    bundleOf(
                        "errorCode" to "",
                        "errorDescription" to errorDescription,
                        "type" to "step 2 drupal"
                    )
                )
                firebaseLog(
                    "shop_payment_error",
                    bundleOf(
                        "type" to "stripe",
                        "payment_method" to "Credit card",
                        "error_message" to errorDescription,
                        "error_position" to 2
                    )
                )
                log("paymentIntent API failure!")
                listener?.onError(Error.WithGenericMessage)
            }
        })
    }

    /**
     * requiresAction decides the branch; when false, the backend has confirmed the intent and the
     * flow ends successfully.
     */
    private fun handlePaymentIntentSuccess(
        paymentIntentResource: PaymentIntentResource,
        paymentMethodId: String
    ) {

        if (paymentIntentResource.requiresAction) {
            log("paymentIntent requires action")
            authenticate(paymentIntentResource.clientSecret, paymentMethodId)
        } else {
            log("payment confirmation successful")
            listener?.onSuccess()
        }
    }

    private fun authenticate(clientSecret: String, paymentMethodId: String) {
        // The authenticator is given the shared Stripe instance and the client secret returned by
        // the backend; its result arrives in one of the two callbacks below.
        authenticator?.authenticatePayment(
            stripe,
            clientSecret,
            object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    val intent = result.intent
                    val status = intent.status

                    // Both Succeeded and RequiresCapture count as authenticated; either leads to a
                    // second post of the same payment method ID, which again goes through
                    // handlePaymentIntentSuccess.
                    if (status == StripeIntent.Status.Succeeded || status == StripeIntent.Status.RequiresCapture) {
                        // Shared by every instance through the companion object; it is set here
                        // and never reset in this class.
                        authenticateSuccess = true
                        log("authenticate success!")
                        handlePaymentMethod(paymentMethodId = paymentMethodId)
                    } else {
                        // The intent status stands in for an HTTP code in the logs, for example
                        // "RequiresPaymentMethod" after a failed challenge.
                        val errorStatusCode = status.toString()
                        val lastError = result.intent.lastPaymentError
                        val errorCode = lastError?.code ?: ""
                        // errorTitle stays nullable: the recorder receives its toString() form,
                        // and the analytics bundle receives the value as it is.
                        val errorTitle = lastError?.type?.name
                        val errorDetail = lastError?.message?:""
                        val errorDescription = errorDetail.take(100)
                        stripeMangoRecordLog(
                            statusCode = errorStatusCode,
                            stripeErrorCode = errorCode,
                            errorTitle = errorTitle.toString(),
                            errorDetail = errorDetail,
                            stripeMethodName = "v1/payment_intents",
                            requestBody = null,
                            urlParams = clientSecret
                        )

                        // The error code chooses the label.
                        // "payment_intent_authentication_failure" gives "step 3 stripe cancel"
                        // with position 3, and any other code, including the empty one, gives
                        // "step 4 stripe" with position 5.
                        firebaseLog(
                            "shop_checkout_PlaceOrder_error",
                            bundleOf(
                                "errorCode" to errorCode,
                                "errorDescription" to errorDescription,
                                "type" to if (errorCode == "payment_intent_authentication_failure") "step 3 stripe cancel" else "step 4 stripe"
                            )
                        )
                        firebaseLog(
                            "shop_payment_error",
                            bundleOf(
                                "type" to "stripe",
                                "payment_method" to "Credit card",
                                "status_code" to errorStatusCode,
                                "error_title" to errorTitle,
                                "errorCode" to errorCode,
                                "error_message" to errorDescription,
                                "error_position" to if (errorCode == "payment_intent_authentication_failure") 3 else 5
                            )
                        )
                        log("authenticate error with status " + result.intent.status)
                        // Invisible is passed for every non-success status, in contrast to the
                        // generic error used when the authentication call itself fails.
                        listener?.onError(Error.Invisible)
                    }
                }

                // Uses the same field extraction as the payment-method error handler, but always
                // reports position 4 and passes the generic error to the listener, not the Stripe
                // message.
                override fun onError(e: Exception) {
                    log("authenticate error!")
                    var errorStatusCode = ""
                    var errorCode = ""
                    var errorTitle = ""
                    var errorDetail = ""
                    if (e is APIException) {
                        errorDetail = e.message.toString()
                    } else {
                        val stripeException: StripeException? = e as? StripeException
                        errorStatusCode = (stripeException?.statusCode ?: 0).toString()
                        errorCode = stripeException?.stripeError?.code ?: ""
                        errorTitle = stripeException?.stripeError?.type ?: ""
                        errorDetail = stripeException?.stripeError?.message ?: ""
                    }
                    val errorDescription = errorDetail.take(100)
                    stripeMangoRecordLog(
                        statusCode = errorStatusCode,
                        stripeErrorCode = errorCode,
                        errorTitle = errorTitle,
                        errorDetail = errorDetail,
                        stripeMethodName = "v1/payment_intents",
                        requestBody = null,
                        urlParams = clientSecret
                    )

                    firebaseLog(
                        "shop_checkout_PlaceOrder_error",
                        bundleOf(
                            "errorCode" to errorCode,
                            "errorDescription" to errorDescription,
                            "type" to "step 3 stripe non-cancel"
                        )
                    )
                    firebaseLog(
                        "shop_payment_error",
                        bundleOf(
                            "type" to "stripe",
                            "payment_method" to "Credit card",
                            "status_code" to errorStatusCode,
                            "error_title" to errorTitle,
                            "errorCode" to errorCode,
                            "error_message" to errorDescription,
                            "error_position" to 4
                        )
                    )

                    listener?.onError(Error.WithGenericMessage)
                }
            }
        )
    }

    /**
     * Wraps the Stripe error fields in a StripeErrorResponse and passes it as the second argument
     * to the ShopConfig recorder, with the other three arguments null.
     */
    private fun stripeMangoRecordLog(
        statusCode: String,
        stripeErrorCode: String,
        errorTitle: String,
        errorDetail: String,
        stripeMethodName: String,
        requestBody: String?,
        urlParams: String?
    ) {

        val stripeErrorResponse = StripeErrorResponse(
            httpStatusCode = statusCode,
            errorCodeStatus = stripeErrorCode,
            errorTitle = errorTitle,
            errorDetail = errorDetail,
            stripeMethodName = stripeMethodName,
            requestBody = requestBody,
            urlParams = urlParams
        )
        ShopConfig.handlerShopApiErrorRecorder(null, stripeErrorResponse, null, null)
    }

    @Suppress("unused")
    private fun cleanup(paymentMethodId: String) {
        shopAPI.cleanup(
            orderId = params.orderId,
            stripeId = params.stripeId,
            json = OrderCleanupRequestBody(paymentMethodId = paymentMethodId),
            uuid = ShopConfig.userRepository?.getUser()?.uuid
        )
            .also {
                it.enqueue(object : Callback<Void> {
                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        log("cleanup response with status code: " + response.code())
                    }

                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        log("cleanup request failure")
                    }
                })
            }
    }

    /**
     * Asks apiErrorMapper to read the response body. A non-null, non-blank result becomes
     * WithMessage built from its single error's title and detail, each defaulting to empty. A null
     * or blank result becomes WithGenericMessage.
     */
    private fun errorBodyToError(responseBody: ResponseBody?): Error {
        val error = apiErrorMapper(responseBody)

        return if (error != null && error.isNotBlank()) {
            Error.WithMessage(
                code = error.asSingle().title.orEmpty(),
                message = error.asSingle().detail.orEmpty()
            )
        } else {
            Error.WithGenericMessage
        }
    }

    private fun log(msg: String) {
        Log.d(LOGGING_TAG, msg)
    }

    companion object {
        const val LOGGING_TAG = "ConfirmPayment"

        /**
         * Lives in the companion object, so its value is process-wide and stays true for later
         * requests once any authentication has succeeded.
         */
        var authenticateSuccess: Boolean = false

    }
}
