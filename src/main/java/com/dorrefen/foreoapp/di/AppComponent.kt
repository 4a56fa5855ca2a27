/*
 * Assembles the app-wide Dagger graph from twelve modules and injects DorrefenApp through
 * AndroidInjector. Callers get a builder from builder(), pass the Application to application() and
 * then call build(), and that Application later backs ApplicationModule's Context binding. The
 * provision methods hand use cases, repositories and managers to code that is not itself injected.
 * Bindings scoped @Singleton exist once per built component, so two build() calls produce two
 * separate sets of singletons.
 */
package com.dorrefen.foreoapp.di

import android.app.Application

import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.blog.base.BlogAllModule
import com.dorrefen.foreoapp.data.di.DataModule
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.DeliveryEstimateUseCase
import com.dorrefen.foreoapp.domain.usecases.NorverexMangoRecordLogUseCase
import com.dorrefen.foreoapp.domain.usecases.ShopMangoRecordLogUseCase
import com.dorrefen.foreoapp.domain.usecases.authentication.activateuser.ActivateUserUseCase
import com.dorrefen.foreoapp.domain.usecases.authentication.activateuser.ResendVerifyCodeUseCase
import com.dorrefen.foreoapp.domain.usecases.authentication.createaccount.CreateAccountUseCase
import com.dorrefen.foreoapp.domain.usecases.authentication.forgotpassword.ForgotPasswordUseCase
import com.dorrefen.foreoapp.domain.usecases.authentication.login.LoginSocialUseCase
import com.dorrefen.foreoapp.domain.usecases.authentication.login.LoginUseCase
import com.dorrefen.foreoapp.domain.usecases.authentication.resetpassword.ResetPasswordUseCase
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateFireBaseTokenUseCase
import com.dorrefen.foreoapp.faqcare.base.FaqCareDataModule
import com.dorrefen.foreoapp.faqcare.base.FaqCarePresentationModule
import com.dorrefen.foreoapp.presentation.di.PresentationModule
import com.dorrefen.foreoapp.shop.ShopModule
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourcePresentationModule
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.ProductCouponRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SurveyRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogManager
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibPresentationModule
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.GetProductDetailHistoryInfoUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.GetProductRecommendedListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.GetRecentlyProductHistoryListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.SaveProductDetailHistoryInfoUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.StartTreatmentUseCase

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [AndroidSupportInjectionModule::class,
        DataModule::class,
        ApplicationModule::class,
        PresentationModule::class,
        ShopModule::class,
        BlogAllModule::class,
        CommonLibPresentationModule::class,
        CommonDataModule::class,
        AppResourcePresentationModule::class,
        AppResourceDataModule::class,
        FaqCarePresentationModule::class,
        FaqCareDataModule::class]
)
/**
 * Extending AndroidInjector<DorrefenApp> lets this component inject DorrefenApp.
 * AndroidSupportInjectionModule supplies the injector maps that dagger.android needs.
 */
interface AppComponent : AndroidInjector<DorrefenApp> {

    fun updateFireBaseTokenUseCase(): UpdateFireBaseTokenUseCase
    fun refreshDevicesUseCase(): RefreshDevicesUseCase
    fun loginUseCase(): LoginUseCase
    fun loginSocialUseCase(): LoginSocialUseCase
    fun deliveryEstimateUseCase(): DeliveryEstimateUseCase
    fun getAddressbookUseCase(): GetAddressBookUseCase
    fun addressesRepository(): AddressesRepository
    fun userRepository(): UserRepository
    fun contentRepository(): ContentRepository
    fun norverexMangoRecordLogUseCase(): NorverexMangoRecordLogUseCase
    fun shopMangoRecordLogUseCase(): ShopMangoRecordLogUseCase
    fun norverexListUseCase(): GetNorverexListUseCase
    fun getRegisterPlanListUseCase():GetRegisterPlanListUseCase
    fun createAccountUseCase(): CreateAccountUseCase
    fun activateUserUseCase(): ActivateUserUseCase
    fun resendVerifyCodeUseCase(): ResendVerifyCodeUseCase
    fun forgotPasswordUseCase(): ForgotPasswordUseCase
    fun resetPasswordUseCase(): ResetPasswordUseCase
    fun launchDialogManager(): LaunchDialogManager
    fun saveProductDetailHistoryInfoUseCase(): SaveProductDetailHistoryInfoUseCase
    fun getProductDetailHistoryInfoUseCase(): GetProductDetailHistoryInfoUseCase
    fun getProductRecommendedListUseCase(): GetProductRecommendedListUseCase
    fun getRecentlyProductHistoryListUseCase(): GetRecentlyProductHistoryListUseCase
    fun startTreatmentUseCase(): StartTreatmentUseCase

    /**
     * These types come from the common and app-resource library packages rather than this app's
     * own packages.
     */
    fun shopContentRepository(): ShopContentRepository
    fun commonPhilologyRepositoryFactory(): AppResourcePhilologyRepositoryFactory
    fun getAllProductCouponListUseCase(): GetAllProductCouponListUseCase
    fun couponRepository(): ProductCouponRepository
    fun surveyRepository(): SurveyRepository
    /**
     * ApplicationModule has a no-arg constructor, so the Application is the only outside input the
     * builder needs.
     */
    @Component.Builder
    interface Builder {

        /**
         * Binds the given Application as-is into the graph, and ApplicationModule.provideContext
         * returns this same object as Context. Dagger's build() throws IllegalStateException if
         * this method was never called.
         */
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): AppComponent
    }

    companion object {
        /**
         * Keeps callers from naming DaggerAppComponent directly. Each call starts a fresh builder,
         * and each build() yields an independent graph.
         */
        fun builder(): Builder {
            return DaggerAppComponent.builder()
        }
    }
}
