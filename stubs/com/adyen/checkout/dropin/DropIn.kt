// Stand-in for Adyen Drop-in (its components are not served at 5.x): no payment sheet; the app's drop-in service is handed the first offered method and its answer comes back as the result. The shopper pays once a screen: a sheet opened again (after a refusal) waits for them.
package com.adyen.checkout.dropin

import android.app.Service
import android.content.Context
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.PaymentMethodDetails
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.internal.ui.model.DropInResultContractParams

object DropIn {
    /**
     * The caller is ignored here and the launcher calls the callback itself, unlike Adyen Drop-in,
     * which registers an activity result with the caller.
     */
    fun registerForDropInResult(
        caller: ActivityResultCaller,
        callback: DropInCallback,
    ): ActivityResultLauncher<DropInResultContractParams> = DropInLauncher(callback)

    fun startPayment(
        context: Context,
        dropInLauncher: ActivityResultLauncher<DropInResultContractParams>,
        paymentMethodsApiResponse: PaymentMethodsApiResponse,
        dropInConfiguration: DropInConfiguration,
        serviceClass: Class<out DropInService>,
    ) {
        dropInLauncher.launch(DropInResultContractParams(context, paymentMethodsApiResponse, dropInConfiguration, serviceClass))
    }
}

fun interface DropInCallback {
    fun onDropInResult(dropInResult: DropInResult)
}

private class DropInLauncher(private val callback: DropInCallback) : ActivityResultLauncher<DropInResultContractParams>() {
    private var submitted = false

    override fun launch(input: DropInResultContractParams, options: ActivityOptionsCompat?) {
        // Each launch after the first does nothing here, while Adyen's launcher starts the drop-in
        // screen every time.
        if (submitted) return
        submitted = true
        val method = input.paymentMethodsApiResponse.paymentMethods?.firstOrNull()
        if (method == null) {
            callback.onDropInResult(DropInResult.CancelledByUser())
            return
        }
        val service = input.serviceClass.getDeclaredConstructor().newInstance()
        service.attachContext(input.context.applicationContext)
        service.resultListener = { result ->
            callback.onDropInResult(
                when (result) {
                    is DropInServiceResult.Finished -> DropInResult.Finished(result.result)
                    is DropInServiceResult.Error -> DropInResult.Error(result.errorDialog?.message)
                    is DropInServiceResult.Action -> DropInResult.Error(result.action.type)
                }
            )
        }
        val details = PaymentMethodDetails(method.type)
        service.onSubmit(PaymentComponentState(PaymentComponentData(details), isInputValid = true, isReady = true))
    }

    override fun unregister() = Unit

    override val contract: ActivityResultContract<DropInResultContractParams, *>
        get() = throw UnsupportedOperationException("No drop-in activity stands in")
}

private fun Service.attachContext(context: Context) {
    val attach = android.content.ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
    attach.isAccessible = true
    attach.invoke(this, context)
}
