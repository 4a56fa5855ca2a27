/*
 * Dagger module for the checkout screen that keeps the hosting Activity and binds the presenter,
 * the payment handler, its Activity-based authenticator and a preferences manager.
 */
package com.dorrefen.foreoapp.shop.checkout

import android.app.Activity
import android.app.Application
import com.dorrefen.foreoapp.shop.ActivityScope
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper
import com.dorrefen.foreoapp.shop.api.ShopAPI
import com.dorrefen.foreoapp.shop.checkout.payment.PaymentHandler
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager
import dagger.Module
import dagger.Provides

@Module
internal class CheckoutModule(private val activity: Activity) {
    @Provides
    fun providePresenter(presenter: CheckoutPresenter): CheckoutContract.Presenter {
        return presenter
    }


    /**
     * Unscoped, so each injection builds a new PaymentHandler; it receives the application context
     * rather than the Activity.
     */
    @Provides
    fun providePaymentHandler(
        app: Application,
        shopAPI: ShopAPI,
        authenticator: ActivityPaymentAuthenticator,
        apiErrorMapper: ApiErrorMapper,
    ): PaymentHandler =
        PaymentHandler(app.applicationContext, authenticator, shopAPI, apiErrorMapper)

    /**
     * Activity-scoped, so every consumer in this component, including providePaymentHandler,
     * shares one authenticator.
     */
    @ActivityScope
    @Provides
    fun provideAuthenticator(): ActivityPaymentAuthenticator {
        return ActivityPaymentAuthenticator(activity)
    }
    /**
     * Unscoped: each injection constructs a new SharedPreferencesManager around the Activity.
     */
    @Provides
    fun provideSPManager(): SharedPreferencesManager {
        return SharedPreferencesManager(activity)
    }
}
