// Stand-in for Adyen Drop-in (its components are not served at 5.x): settings, results and the app's payment service base.
package com.adyen.checkout.dropin

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.bcmc.BcmcConfiguration
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.AnalyticsConfiguration
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.core.Environment
import com.adyen.checkout.googlepay.GooglePayConfiguration
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.adyen.checkout.components.core.action.Action as ComponentAction

class DropInConfiguration private constructor(builder: Builder) {
    val locale: Locale = builder.locale
    val environment: Environment = builder.environment
    val clientKey: String = builder.clientKey
    val amount: Amount? = builder.amount
    val isRemovingStoredPaymentMethodsEnabled: Boolean = builder.enableRemovingStoredPaymentMethods

    class Builder(internal val locale: Locale, internal val environment: Environment, internal val clientKey: String) {
        internal var amount: Amount? = null
        internal var enableRemovingStoredPaymentMethods = false
        private var analyticsConfiguration: AnalyticsConfiguration? = null
        /**
         * The added component and analytics settings stay in the builder, and the built
         * configuration exposes none of them, unlike Adyen's.
         */
        private val configurations = mutableListOf<Any>()

        fun setAnalyticsConfiguration(analyticsConfiguration: AnalyticsConfiguration) = apply { this.analyticsConfiguration = analyticsConfiguration }

        fun addCardConfiguration(cardConfiguration: CardConfiguration) = apply { configurations.add(cardConfiguration) }

        fun addBcmcConfiguration(bcmcConfiguration: BcmcConfiguration) = apply { configurations.add(bcmcConfiguration) }

        fun addGooglePayConfiguration(googlePayConfiguration: GooglePayConfiguration) = apply { configurations.add(googlePayConfiguration) }

        fun add3ds2ActionConfiguration(configuration: Adyen3DS2Configuration) = apply { configurations.add(configuration) }

        fun setEnableRemovingStoredPaymentMethods(isEnabled: Boolean) = apply { enableRemovingStoredPaymentMethods = isEnabled }

        fun setAmount(amount: Amount) = apply { this.amount = amount }

        fun build() = DropInConfiguration(this)
    }
}

sealed class DropInResult {
    class CancelledByUser : DropInResult()
    class Error(val reason: String?) : DropInResult()
    class Finished(val result: String) : DropInResult()
}

data class ErrorDialog(val title: String? = null, val message: String? = null, val dismissDropIn: Boolean = false)

sealed class DropInServiceResult {
    class Finished(val result: String) : DropInServiceResult()
    class Action(val action: ComponentAction) : DropInServiceResult()
    class Error(val errorDialog: ErrorDialog? = null) : DropInServiceResult()
}

sealed class RecurringDropInServiceResult {
    class PaymentMethodRemoved(val id: String) : RecurringDropInServiceResult()
    class Error(val errorDialog: ErrorDialog? = null) : RecurringDropInServiceResult()
}

abstract class DropInService : Service(), CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main
    internal var resultListener: ((DropInServiceResult) -> Unit)? = null
    private var recurringResult: RecurringDropInServiceResult? = null

    /**
     * Returns null here, so nothing can bind to this service, unlike Adyen's, which returns a
     * binder for the drop-in screen.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    abstract fun onSubmit(state: PaymentComponentState<*>)

    abstract fun onAdditionalDetails(actionComponentData: ActionComponentData)

    open fun onRemoveStoredPaymentMethod(storedPaymentMethod: StoredPaymentMethod) = Unit

    protected fun sendResult(result: DropInServiceResult) {
        resultListener?.invoke(result)
    }

    /**
     * The result is only kept in this stub, while Adyen's service passes it on to the drop-in
     * screen.
     */
    protected fun sendRecurringResult(result: RecurringDropInServiceResult) {
        recurringResult = result
    }
}
