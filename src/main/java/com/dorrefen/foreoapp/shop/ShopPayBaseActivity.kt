/*
 * Base activity for shop screens that pay for an order through Iyzico, Adyen Drop-in, Stripe or a
 * free checkout, and log each outcome to analytics. placeOrder stores the order and its source in
 * fields, then hands off by payment channel. Iyzico opens a payment page in the browser, and its
 * outcome is read back from PaymentDeepLinkData in onResume. Adyen makes or reuses a session,
 * configures Drop-in and launches it through dropInLauncher, whose results go to
 * handleDropInResult. Stripe shows a card dialog and then confirms through PaymentHandler, with
 * activity results forwarded to activityPaymentAuthenticator. Subclasses react to outcomes through
 * refreshPage.
 */
package com.dorrefen.foreoapp.shop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.bcmc.BcmcConfiguration
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.core.AnalyticsConfiguration
import com.adyen.checkout.components.core.AnalyticsLevel
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.core.Environment
import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInConfiguration
import com.adyen.checkout.dropin.DropInResult
import com.adyen.checkout.dropin.internal.ui.model.DropInResultContractParams
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.ShopPaymentChannel
import com.dorrefen.common.model.StripeErrorResponse
import com.dorrefen.common.model.Order
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.api.model.CouponResource
import com.dorrefen.foreoapp.shop.api.model.IyzicoPaymentResource
import com.dorrefen.foreoapp.shop.api.model.SessionResource
import com.dorrefen.foreoapp.shop.checkout.ActivityPaymentAuthenticator
import com.dorrefen.foreoapp.shop.checkout.PaymentDeepLinkData
import com.dorrefen.foreoapp.shop.checkout.model.AdyenResultCode
import com.dorrefen.foreoapp.shop.checkout.model.MyCard
import com.dorrefen.foreoapp.shop.checkout.payment.ConfirmPaymentListener
import com.dorrefen.foreoapp.shop.checkout.payment.ConfirmPaymentOrderParamsCreator
import com.dorrefen.foreoapp.shop.checkout.payment.PaymentHandler
import com.dorrefen.foreoapp.shop.checkout.payment.carddialog.StripeCardDialogFragment
import com.dorrefen.foreoapp.shop.checkout.payment.Error
import com.dorrefen.foreoapp.shop.checkout.service.AdyenRequestUtils
import com.dorrefen.foreoapp.shop.checkout.service.DorrefenDropInService
import com.dorrefen.foreoapp.shop.checkout.service.ShopPaymentPresentation
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.dorrefen.foreoapp.shop.utils.toast
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError
import com.google.gson.Gson
import java.util.Locale

abstract class ShopPayBaseActivity : ShopAuthBaseActivity() {

    companion object {
        const val SOURCE_ORDER_LIST = 1
        const val SOURCE_ORDER_DETAIL = 2
    }

    /**
     * Tells refreshPage what changed; within this class, every refreshPage call passes
     * ORDER_PAIED_SUCCESS.
     */
    enum class RefreshType {
        ORDER_CANCEL_SUCCESS,
        ORDER_CANCEL_FAILURE,
        ORDER_PAIED_SUCCESS,
        ORDER_PAIED_FAILURE,
        LOGIN_SUCCESS,
    }

    /**
     * Log tag used when Drop-in rejects the session amount in startDropIn.
     */
    val TAG: String = "ShopPayBaseActivity"

    /**
     * Assigned in init and passed to DropIn.startPayment; each Drop-in result comes back through
     * it to handleDropInResult.
     */
    private lateinit var dropInLauncher: ActivityResultLauncher<DropInResultContractParams>
    /**
     * Created in init and given to every Stripe PaymentHandler; onActivityResult forwards results
     * to it only while the current order is a Stripe order.
     */
    private lateinit var activityPaymentAuthenticator: ActivityPaymentAuthenticator

    /**
     * Whatever loginSuccess is, the task is cleared back to the main activity and then this
     * activity finishes.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        clearActivity2MainActivity {
            finish()
        }
    }

    /**
     * Hook for subclasses, called on the main payment success paths of every channel.
     */
    abstract fun refreshPage(refreshType: RefreshType)

    /*常量与变量--------------------- Start*/
    private var currentOrder: Order? = null
    /**
     * Last Adyen session. It is reused when the source is "order detail", and cleared when a
     * session request fails, when a payment finishes successfully and in onDestroy.
     */
    private var sessionResource: SessionResource? = null
    /**
     * Source label given to placeOrder; compared with "order detail" to decide whether a session
     * is reused, and sent with analytics events.
     */
    private var currentSource = ""

    /*常量与变量--------------------- End*/

    override fun onResume() {
        super.onResume()
        // A non-null status means a browser payment outcome is waiting; "success" maps to the
        // label "Received" and any other status maps to "Failed".
        PaymentDeepLinkData.run {
            if ( this.status != null ) {
                val result = if ( status == "success" ) {
                    // When formCartFlag is set, the page is not refreshed, but the outcome is
                    // still logged.
                    if ( !this.formCartFlag ) refreshPage(RefreshType.ORDER_PAIED_SUCCESS)
                    "Received"
                } else {
                    msg?.let { toast(it) }
                    // reportLog guards both the error event and the detail event below, so a set
                    // flag suppresses all analytics for this outcome.
                    if (!this.reportLog) firebaseLog("shop_payment_error",
                        bundleOf("type" to "iyzico",
                            "status_code" to status,
                            "error_message" to msg,
                            "error_position" to 2))
                    "Failed"
                }
                // Order fields come from currentOrder; a null field is interpolated as the text
                // "null", for example "${currentOrder?.orderId}" becomes "null" when there is no
                // order.
                if (!this.reportLog) firebasePaymentDetail(
                    result,
                    "iyzico",
                    currentOrder?.iyzipayPaymentGateway?.payment,
                    currentSource,
                    "${currentOrder?.orderId}",
                    "${currentOrder?.total}",
                    "${currentOrder?.paymentTotal?.currency}",
                    "Credit card",
                    currentOrder?.coupons
                )
            }
        }
        // Cleared on every resume, so one outcome is handled at most once, even if the activity
        // resumes again.
        PaymentDeepLinkData.clear()
    }

    //错误提示
    private fun showErrorToast(msg: String?) {
        // A null or empty message falls back to exception_toast; for example, "" shows the generic
        // text, while "Card declined" is shown as it is.
        toast(msg?.run { if (this.isEmpty()) getString(R.string.exception_toast) else this } ?: getString(R.string.exception_toast))
    }

    /*支付辅助方法---------------------- Start*/
    /**
     * 显示错误弹框
     *
     * @param code String
     * @param message String
     */
    fun showOrderConfirmationError(code: String, message: String) {
        showMessage(message)
    }

    /**
     * Used wherever a payment step fails with no server message of its own.
     */
    fun showGenericError() {
        val message = getString(R.string.error_dialog_message)
        showMessage(message)
    }

    /**
     * 显示消息
     *
     * @param message String
     */
    fun showMessage(message: String) {
        // Every message path ends in a long toast whose completion callback does nothing.
        scannerSnErrorMessage(message)
    }

    /**
     * Scanner Sn Error Message
     */
    fun scannerSnErrorMessage(message: String) {
        toast(message, Toast.LENGTH_LONG) {
        }
    }

    /*支付辅助方法---------------------- End*/

    // Payment start
    /**
     * 支付
     * @param order Order
     * @param source String order list or detail
     */
    fun placeOrder(order: Order, source: String) {
        // Stored before dispatch because async callbacks, onResume, Drop-in result handling and
        // onActivityResult all read these fields later.
        currentOrder = order
        currentSource = source

        // A channel that is null or not listed gets the adyen_cannot_pay toast, and no request is
        // made.
        when (order.shopPaymentChannel) {
            ShopPaymentChannel.IYZICO -> placeIyzicoOrder(order, shopComponent.shop())
            // A null gateway is interpolated as the text "null", and that text is passed on as the
            // gateway.
            ShopPaymentChannel.ADYEN -> placeAdyenOrder(order, shopComponent.shop(), "${order.adyenPaymentGateway}")
            ShopPaymentChannel.Stripe -> showStripePayDialog(order, source)
            ShopPaymentChannel.FREE -> placeFreeOrder(order, shopComponent.shop())
            else -> {
                val errorMessage = resources.getString(R.string.adyen_cannot_pay)
                toast(errorMessage)
            }
        }
    }

    private fun showStripePayDialog(order: Order, source: String) {
        // The dialog gets the source, the first gateway's id and its public key; the lambda runs
        // when the user confirms a card.
        val dialogFragment = StripeCardDialogFragment
            .newInstance(currentSource,currentOrder?.paymentGateway?.get(0)?.id,order.paymentGateway?.firstOrNull()?.publicKey) {
                // The card holder must already hold a card when the dialog calls back; a null card
                // throws here.
                val card = shopComponent.cardHolder().card!!
                // A fresh PaymentHandler is built for each confirmation, sharing the activity's
                // authenticator.
                placeStripeOrder(order, card, shopComponent.confirmPaymentOrderParamsCreator(),PaymentHandler(
                    shopComponent.getApp(),
                    activityPaymentAuthenticator,
                    shopComponent.shopApi(),
                    shopComponent.apiErrorMapper()
                )) { r->
                    val result = if (r) "success" else "failed"
                    // The boolean from placeStripeOrder becomes the status label "success" or
                    // "failed" in the detail event.
                    firebasePaymentDetail(result, "stripe", order.adyenPaymentGateway, source, "${order.orderId}", "${order.total}", "${order.paymentTotal?.currency}", "Credit card", order.coupons)
                }
            }
        dialogFragment.show(supportFragmentManager, "StripeCardDialogFragment")
    }

    private fun firebaseLog(event: String, body:Bundle) {
        FbAnalyzeUtils.logEvent(event, body)
    }

    private fun placeIyzicoOrder(order: Order, shop: Shop) {
        // orderId must be non-null, or this throws before any loading is shown.
        val orderID = order.orderId!!
        // Loading is shown before the request and hidden first thing in both callbacks.
        showFullScreenLoading()
        shop.iyzicoPayment(orderID, {
            hideFullScreenLoading()
            Log.d("iyzicoPayment1", "${GsonUtil.toJsonString(it)}")
            onIyzicoPaymentResult(it)
        }, {
            hideFullScreenLoading()
            // A set first flag on the failure shows the expired-login toast; otherwise the server
            // detail is shown, or the generic text when it is missing.
            if (it.first) {
                showExpireToast()
            } else {
                showErrorToast(it.third?.detail)
            }
            Log.d("iyzicoPayment2", "${GsonUtil.toJsonString(it)}")
        })
    }

    private fun placeFreeOrder(order: Order, shop: Shop) {
        val orderID = order.orderId!!
        showFullScreenLoading()
        shop.freePayment(orderID, {
            hideFullScreenLoading()
            Log.d("freePayment1", "${GsonUtil.toJsonString(it)}")
            // Only an explicit true status refreshes the page; a false or missing status just
            // hides the loading indicator.
            val status = it.data?.attributes?.status == true
            if (status){
                refreshPage(RefreshType.ORDER_PAIED_SUCCESS)
            }
        }, {
            hideFullScreenLoading()
            if (it.first) {
                showExpireToast()
            } else {
                showErrorToast(it.third?.detail)
            }
            Log.d("freePayment2", "${GsonUtil.toJsonString(it)}")
        })
    }



    private fun onIyzicoPaymentResult(result: IyzicoPaymentResource?) {
        // Only the status "success" opens the returned payment page; any other status, or a null
        // result, shows the generic error.
        val status = result?.data?.attributes?.status
        if (status == "success") {
            launchBrowserAndOpenOrderDetail("${result?.data?.attributes?.paymentPageUrl}")
        } else {
            showGenericError()
        }
    }

    private fun launchBrowserAndOpenOrderDetail(paymentPageUrl: String) {
        // Parsing or starting the intent can fail, for example with no app able to view the URL.
        // The failure is logged and the user sees a generic error message.
        try {
            val uri = Uri.parse(paymentPageUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            Log.d("launchBrowser", "The current phone does not have a browser installed")
            showGenericError()
        }
    }


    private fun placeAdyenOrder(order: Order, shop: Shop, adyenPaymentGateway: String) {
        // orderId must be non-null, or this throws.
        val orderID = order.orderId!!
        // From the order detail screen, a cached session skips the network call and relaunches
        // Drop-in with it directly.
        if ( currentSource == "order detail" && sessionResource!=null) {
            onMakeSessionSuccess(shop, orderID, adyenPaymentGateway, sessionResource!!)
            return
        }
        showFullScreenLoading()
        shop.makeSession(orderID, adyenPaymentGateway, {
            hideFullScreenLoading()
            Log.d("startDropIn1", "${GsonUtil.toJsonString(it)}")
            // The new session is cached so a retry from order detail can reuse it.
            sessionResource = it
            onMakeSessionSuccess(shop, orderID, adyenPaymentGateway, it)
        }, {
            // A failed request clears the cache, so the next attempt asks for a new session.
            sessionResource = null
            hideFullScreenLoading()
            if (it.first) {
                showExpireToast()
            } else {
                showErrorToast(it.third?.detail)
            }
            Log.d("startDropIn2", "${GsonUtil.toJsonString(it)}")
        })
    }

    private fun onMakeSessionSuccess(shop: Shop,
                                     orderID: Long,
                                     adyenPaymentGateway: String?,
                                     sessionResource: SessionResource) {
        // AdyenRequestUtils is configured before Drop-in starts, so its state is set before any
        // payment request is made; a null gateway is passed as an empty string.
        AdyenRequestUtils.configShop(shop, orderID, adyenPaymentGateway.orEmpty(), sessionResource)
        startDropIn(sessionResource, adyenPaymentGateway)
    }


    private fun placeStripeOrder(order: Order,
                         card: MyCard,
                         confirmPaymentOrderParamsCreator: ConfirmPaymentOrderParamsCreator,
                         paymentHandler: PaymentHandler,

                         isCheckoutSuccess: (Boolean) -> Unit
    ) {

        // Loading stays up until the listener reports an error or success; both paths call
        // isCheckoutSuccess before hiding it.
        showFullScreenLoading()
        // The creator is invoked as a function to build the confirmation parameters from the card
        // and the order.
        val confirmPaymentOrderParams = confirmPaymentOrderParamsCreator(card,order)
        paymentHandler.confirmPayment(confirmPaymentOrderParams,object : ConfirmPaymentListener {
            override fun onError(errorToDisplay: Error) {
                isCheckoutSuccess(false)
                hideFullScreenLoading()
                // A generic error shows the default dialog message, a message error shows its
                // message, and an invisible error shows nothing.
                when (errorToDisplay) {
                    is Error.WithGenericMessage -> {
                        showGenericError()
                    }
                    is Error.WithMessage       -> {
                        showOrderConfirmationError(errorToDisplay.code, errorToDisplay.message)
                    }
                    is Error.Invisible -> Unit
                }
            }

            override fun onSuccess() {
                isCheckoutSuccess(true)
                hideFullScreenLoading()
                // Runs only after confirmPayment reports success, so the page is refreshed only
                // for a confirmed payment.
                refreshPage(RefreshType.ORDER_PAIED_SUCCESS)
            }
        })
    }

    private fun showExpireToast() {
        // After the toast, a login check starts with an empty callback.
        toast(getString(R.string.login_expired)) {
            doLoginCheck {}
        }
    }

    // Adyen Start
    //initDropInConfiguration
    private fun startDropIn(sessionResource: SessionResource, adyenPaymentGateway: String?) {

        // Session callbacks are asynchronous and can arrive after the activity is gone; no Drop-in
        // is launched then.
        if (this.isDestroyed) {
            return
        }
        val clientKey = sessionResource.clientKey
        val environment =
            if (sessionResource.env == "test") Environment.TEST else Environment.EUROPE
        val countryCode = sessionResource.session.countryCode
        val shopperReference = sessionResource.session.shopperReference
        // Shopper locales use underscores, while language tags use hyphens; for example, "tr_TR"
        // becomes "tr-TR" before parsing.
        val locale = Locale.forLanguageTag(sessionResource.session.shopperLocale.replace("_", "-"))
        val amount = sessionResource.session.amount
        // The presentation's response is used when it is non-null; otherwise the session's own
        // payment methods are used.
        val paymentMethodsApiResponse: PaymentMethodsApiResponse =
            ShopPaymentPresentation.paymentMethodsApiResponse(sessionResource)
                ?: sessionResource.paymentMethods

        // Configure card configuration
        val cardConfigurationBuilder = CardConfiguration.Builder(locale, environment, clientKey)
            .setShopperReference(shopperReference).setShowStorePaymentField(true).build()

        // Configure Google Pay configuration
        val googlePayConfigurationBuilder =
            GooglePayConfiguration.Builder(locale, environment, clientKey)
                .setCountryCode(countryCode).setAmount(amount).build()


        // Configure Bancontact card configuration
        val bcmcConfigurationBuilder = BcmcConfiguration.Builder(locale, environment, clientKey)
            .setShopperReference(shopperReference).setShowStorePaymentField(true).build()

        // Configure 3DS2 action handling
        val redirectConfiguration =
            Adyen3DS2Configuration.Builder(locale, environment, clientKey).build()

        // Configure Drop-in
        val dropInConfigurationBuilder = DropInConfiguration.Builder(
            locale, environment, clientKey
        ).setAnalyticsConfiguration(AnalyticsConfiguration(AnalyticsLevel.ALL))
            .addCardConfiguration(cardConfigurationBuilder)
            .addBcmcConfiguration(bcmcConfigurationBuilder)
            .addGooglePayConfiguration(googlePayConfigurationBuilder)
            .add3ds2ActionConfiguration(redirectConfiguration)
            .setEnableRemovingStoredPaymentMethods(true)

        // setAmount can throw CheckoutException for an invalid amount; the error is logged, and
        // Drop-in still starts without an amount set.
        try {
            dropInConfigurationBuilder.setAmount(amount)
        } catch (e: CheckoutException) {
            Log.e(TAG, "Amount $amount not valid", e)
        }

        Intent(this, this::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // The result arrives later through dropInLauncher, so nothing after this call waits for
        // the payment.
        DropIn.startPayment(
            this,
            dropInLauncher,
            paymentMethodsApiResponse,
            dropInConfigurationBuilder.build(),
            DorrefenDropInService::class.java
        )

        // The display event is logged as soon as Drop-in is launched, with the gateway and the
        // source.
        firebaseLog(
            "shop_payment_paymentMethod_display",
            bundleOf(
                "sub_type"  to adyenPaymentGateway,
                "source"    to currentSource
            )
        )
    }


    private fun handleDropInResult(dropInResult: DropInResult) {
        // Each of the three Drop-in result kinds has its own handler.
        when (dropInResult) {
            is DropInResult.Finished -> {
                handleFinished(dropInResult.result)
            }

            is DropInResult.Error -> {
                handleError(dropInResult.reason)
            }

            is DropInResult.CancelledByUser -> {
                handleCancelled()
            }
        }
    }

    private fun handleFinished(resultStr: String) {
        // Codes are compared in lower case, so "AUTHORISED" matches Authorised; Authorised,
        // Received, Pending, Cancelled and FinishWithAction all clear the session and refresh as a
        // success.
        val result = if (resultStr.lowercase() == AdyenResultCode.Authorised.valueLowercase ||
            resultStr.lowercase() == AdyenResultCode.Received.valueLowercase ||
            resultStr.lowercase() == AdyenResultCode.Pending.valueLowercase ||
            resultStr.lowercase() == AdyenResultCode.Cancelled.valueLowercase  ||
            resultStr.lowercase() == AdyenResultCode.FinishWithAction.valueLowercase
        ) {
            // payment success
            sessionResource = null
            refreshPage(RefreshType.ORDER_PAIED_SUCCESS)
            resultStr
        } else {
            // Any other result is parsed as an API error body; its first flag means the login
            // session was ended.
            val isSessionExpired = handleFinishedError(resultStr)
            if (isSessionExpired.first) {
                showExpireToast()
                // For an expired login, the label sent to analytics is the login_expired text, not
                // the raw result.
                getString(R.string.login_expired)
            } else {
                // A parsed error detail wins; otherwise Refused, Error or PresentToShopper show
                // the raw code, for example "Refused", and anything else shows the generic text.
                val errorMessage = isSessionExpired.third?.detail ?: when {
                    resultStr.lowercase() == AdyenResultCode.Refused.valueLowercase ||
                    resultStr.lowercase() == AdyenResultCode.Error.valueLowercase  ||
                    resultStr.lowercase() == AdyenResultCode.PresentToShopper.valueLowercase -> resultStr
                    else -> {
                        getString(R.string.exception_toast)
                    }
                }
                toast(
                    errorMessage
                )
                // From order detail, with a session still cached, placeAdyenOrder reuses that
                // session and relaunches Drop-in at once, so the user can try again.
                if ( currentSource == "order detail" && sessionResource != null)
                {
                    currentOrder?.let {
                        placeAdyenOrder(
                            it,
                            shopComponent.shop(),
                            "${currentOrder?.adyenPaymentGateway}"
                        )
                    }
                }
                errorMessage
            }
        }.also {
            // Whichever label was chosen above, success code, expired text or error message, is
            // logged as the payment status.
            val type = "adyen"
            val subType = currentOrder?.adyenPaymentGateway
            val source = currentSource
            val orderid = "${currentOrder?.orderId}"
            val total = "${currentOrder?.total}"
            val currencyCode = "${currentOrder?.paymentTotal?.currency}"
            val paymentMethod = "Credit card"

            firebasePaymentDetail(it,
                type,
                subType,
                source,
                orderid,
                total,
                currencyCode,
                paymentMethod,
                currentOrder?.coupons)
        }
    }

    private fun adyenMangoRecordLog(statusCode: String,
                                    stripeErrorCode: String,
                                    errorTitle: String,
                                    errorDetail: String,
                                    stripeMethodName: String,
                                    requestBody: String,
                                    urlParams: String)
    {
        // Packs the Adyen error fields into a StripeErrorResponse and passes it to the shop API
        // error recorder, with the other three arguments null.
        val stripeErrorResponse = StripeErrorResponse(
            statusCode,
            stripeErrorCode,
            errorTitle,
            errorDetail,
            stripeMethodName,
            requestBody,
            urlParams
        )

        ShopConfig.handlerShopApiErrorRecorder(null, stripeErrorResponse, null, null)
    }

    private fun handleFinishedError(resultStr: String): Triple<Boolean, String?, DupalApiError?> {
        // A result that does not parse as an API error yields (false, null, null), which leads to
        // the generic message in handleFinished.
        val myError = ApiManager.parseApiResponseError(Gson(), null, resultStr)
        return myError?.let {
            // Only these status and title pairs count as an ended login; for example, status "472"
            // with "Expired access token" returns true, while "472" with any other title returns
            // false.
            when {
                (it.status == "422" && (it.title == "Missing token" || it.title == "Bad token" || it.title == "Wrong user" || it.title == "Does not exist user"))||
                (it.status == "470" && it.title == "User is not active") ||
                (it.status == "472" && (it.title == "Session expired" || it.title== "Expired access token"))-> {
                    // The user session is destroyed before the triple is returned, so the caller's
                    // expired-login toast and login check follow a cleared session.
                    ShopConfig.destroyUserSession()
                    Triple(true, it.status, it)
                }
                else -> Triple(false, it.status, it)
            }
        } ?: Triple(false, null, null)
    }

    private fun handleError(reason: String?) {
        // A null reason shows no toast.
        reason?.let {
            toast(it)
        }

        // Drop-in errors have no order result of their own. The order fields come from
        // currentOrder, and the method from the last type DorrefenDropInService saw. A null reason is
        // logged as an empty status.
        val type = "adyen"
        val subType = currentOrder?.adyenPaymentGateway
        val source = currentSource
        val orderid = "${currentOrder?.orderId}"
        val total = "${currentOrder?.total}"
        val currencyCode = "${currentOrder?.paymentTotal?.currency}"
        val paymentMethod = "${DorrefenDropInService.lastPaymentMethodType}"
        val status = reason ?: ""

        firebasePaymentDetail(status, type, subType, source, orderid, total, currencyCode, paymentMethod, currentOrder?.coupons)
    }

    private fun handleCancelled() {
        // A cancel only logs the close event; the page is not refreshed, and any cached session is
        // kept for a retry.
        FbAnalyzeUtils.logEvent(
            "shop_payment_close", bundleOf(
                "source" to currentSource
            )
        )
    }
    // Adyen end

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only Stripe orders forward the result, so other channels never reach the authenticator.
        if (currentOrder?.shopPaymentChannel == ShopPaymentChannel.Stripe) {
            activityPaymentAuthenticator.onActivityResult(requestCode, data);
        }
    }

    fun firebasePaymentError(
        type: String,
        paymentMethod: String,
        statusCode: String,
        errorTitle: String,
        errorCode: String,
        errorMessage: String,
        errorPosition: String
        )
    {
        // Every argument goes into the "shop_payment_error" event under a fixed key.
        val bundle = bundleOf(
                "type" to type,
                "payment_method" to paymentMethod,
                "status_code" to statusCode,
                "error_title" to errorTitle,
                "errorCode" to errorCode,
                "error_message" to errorMessage,
                "error_position" to errorPosition
            )

        FbAnalyzeUtils.logEvent("shop_payment_error", bundle)

    }

    private fun firebasePaymentDetail(
        checkoutStatus: String,
        type: String?,
        subType: String?,
        source: String?,
        orderid: String?,
        total: String?,
        currencyCode: String?,
        paymentMethod: String?,
        coupons: List<Any>? = null
    )
    {
        // cartType is always "add to cart", whatever the source.
        val bundle = bundleOf("type" to type,
            "sub_type" to subType,
            "status" to checkoutStatus,
            "source" to source,
            "orderid" to orderid,
            "Total" to total,
            "CurrencyCode" to currencyCode,
            "payment_method" to paymentMethod,
            "cartType" to "add to cart"
        )
        try {
            // Coupons are serialized and read back as CouponResource entries, then their codes are
            // joined; two coupons "A" and "B" give "A,B".
            val codes = GsonUtil.jsonToList(GsonUtil.toJsonString(coupons), CouponResource::class.java)
                .joinToString(",") { it.code }
            // A null or empty coupon list gives no "code" entry.
            if (codes.isNotEmpty())
                bundle.putString("code", codes)
        } catch (ex: Throwable) {
            // coupon codes are optional for the event
        }
        // Entry values from GlobalEventValue are added only when they are not blank.
        GlobalEventValue.run {
            if (!topentry.isNullOrBlank()) bundle.putString("topentry", topentry)
            if (!secondentry.isNullOrBlank()) bundle.putString("secondentry", secondentry)
        }
        firebaseLog("shop_payment_paymentDetail_pay", bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the cached Adyen session together with the activity.
        sessionResource = null
    }

    init {
        // init runs during construction, so the authenticator and Drop-in launcher are ready
        // before any payment can start.
        activityPaymentAuthenticator = ActivityPaymentAuthenticator(this)

        dropInLauncher =
            (DropIn.registerForDropInResult(this) { dropInResult: DropInResult ->
                handleDropInResult(
                    dropInResult
                )
            })
    }
}
