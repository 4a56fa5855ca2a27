/*
 * Maps each repository interface to its Default or factory implementation so that Hilt can wire
 * them at compile time. Each binding marked @Singleton shares one instance across the app. The
 * implementation classes must themselves be injectable for these bindings to resolve. The last
 * method does not bind a single value: it adds UpgradeDialogSource to a multibound
 * Set<LaunchDialogSource>.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base

import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultAIChatConfigRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultAppResourceRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultAppVersionRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultCurrencySymbolRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultOpeningPageRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultPermissionsRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultProductCouponRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultPurchaseRecommendedRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultSurveyRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultTermsConditionsRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultUserReviewRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.DefaultSupportedLanguageRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.OpeningPageRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AIChatConfigRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppVersionRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.CurrencySymbolRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.PermissionsRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.ProductCouponRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.PurchaseRecommendedRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SupportedLanguageRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SurveyRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.TermsConditionsRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.UserReviewRepository
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogSource
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.source.UpgradeDialogSource
import com.jcminarro.philology.PhilologyRepositoryFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class AppResourceDataModuleBinds {

    /**
     * The parameter is the implementation and the return type is the interface that consumers
     * request. A second binding for the same interface in this component would fail at compile
     * time.
     */
    @Binds
    @Singleton
    abstract fun bindAppResourceRepository(
        appResourceRepository: DefaultAppResourceRepository
    ): AppResourceRepository

    /**
     * Anyone who injects AIChatConfigRepository receives the single DefaultAIChatConfigRepository.
     */
    @Binds
    @Singleton
    abstract fun bindAIChatConfigRepository(
        repository: DefaultAIChatConfigRepository
    ): AIChatConfigRepository

    @Binds
    @Singleton
    abstract fun bindPurchaseRecommendedRepository(
        repository: DefaultPurchaseRecommendedRepository
    ): PurchaseRecommendedRepository

    /**
     * Library code that asks for PhilologyRepositoryFactory receives
     * AppResourcePhilologyRepositoryFactory through this binding.
     */
    @Binds
    @Singleton
    abstract fun bindCommonMyPhilologyRepositoryFactory(
        repository: AppResourcePhilologyRepositoryFactory
    ): PhilologyRepositoryFactory

    /**
     * This binds the language list contract to DefaultSupportedLanguageRepository.
     */
    @Binds
    @Singleton
    abstract fun bindCommonMultiLanguageRepository(
        repository: DefaultSupportedLanguageRepository
    ): SupportedLanguageRepository

    /**
     * OpeningPageRepository is imported from the domain package, not from domain.repository like
     * the others.
     */
    @Binds
    @Singleton
    abstract fun bindOpeningPageRepository(
        appResourceRepository: DefaultOpeningPageRepository
    ): OpeningPageRepository

    @Binds
    @Singleton
    abstract fun bindProductCouponRepository(
        repository: DefaultProductCouponRepository
    ): ProductCouponRepository

    /**
     * One DefaultCurrencySymbolRepository backs every CurrencySymbolRepository request.
     */
    @Binds
    @Singleton
    abstract fun bindCurrencySymbolRepository(
        repository: DefaultCurrencySymbolRepository
    ): CurrencySymbolRepository

    @Binds
    @Singleton
    abstract fun bindTermsConditionsRepository(
        repository: DefaultTermsConditionsRepository
    ): TermsConditionsRepository

    /**
     * The permission data contract resolves to DefaultPermissionsRepository.
     */
    @Binds
    @Singleton
    abstract fun bindPermissionsRepository(
        permissionsRepository: DefaultPermissionsRepository
    ): PermissionsRepository

    /**
     * The same app version repository instance is shared by all of its consumers.
     */
    @Binds
    @Singleton
    abstract fun bindAppVersionRepository(
        repository: DefaultAppVersionRepository
    ): AppVersionRepository

    @Binds
    @Singleton
    abstract fun bindSurveyRepository(
        repository: DefaultSurveyRepository
    ): SurveyRepository

    @Binds
    @Singleton
    abstract fun bindUserReviewRepository(
        repository: DefaultUserReviewRepository
    ): UserReviewRepository

    @Binds
    @IntoSet
    abstract fun bindUpgradeDialogSource(
        impl: UpgradeDialogSource
    ): LaunchDialogSource
}
