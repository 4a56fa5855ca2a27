/*
 * Registers this library's view models in a Dagger map keyed by class and exposes ViewModelFactory
 * as the ViewModelProvider.Factory. Each @Binds @IntoMap method adds one entry, keyed by the class
 * in @ViewModelKey, whose value is the bound view model. Dagger also offers the same map with
 * Provider values, so entries can be created on demand. Any class that injects
 * ViewModelProvider.Factory receives a ViewModelFactory, which Dagger must be able to construct
 * from this graph.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dorrefen.common.ViewModelKey
import com.dorrefen.foreoasianapp.appresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewViewModel
import com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview.ReviewAppViewModel
import com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.BeautyQuizViewModel
import com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory.LegalAndRegulatoryViewModel
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.activate.ActivateUserViewModel
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.createaccount.CreateAccountViewModel
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.forgotpassword.ForgotPasswordViewModel
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login.LoginViewModel
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.resetpassword.ResetPasswordViewModel
import com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader.PdfReaderViewModel
import com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage.SplashViewModel
import com.dorrefen.foreoasianapp.appresourcelib.presentation.termsconditions.AppresourceTermsConditionsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Binds the view models of this module into the view model map.
 * */

@Module
abstract class AppResourceViewModelModule {

    /**
     * This is what binds [ViewModelFactory] to [ViewModelProvider.Factory]
     *
     * @param factory The [ViewModelFactory]
     * @return The [ViewModelProvider.Factory]
     */

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each view model is bound into the map with @ViewModelKey holding its class
     *
     * @param viewModel your ViewModel which is a child of the [ViewModel]
     * @return the same instance typed as [ViewModel]
     */

    @Binds
    @IntoMap
    @ViewModelKey(ActivateUserViewModel::class)
    abstract fun bindActivateUserViewModel(viewModel: ActivateUserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    /**
     * Dagger checks only that the key class extends ViewModel, not that it matches the parameter
     * type. A mismatched key would therefore map one class to a different view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreateAccountViewModel::class)
    abstract fun bindCreateAccountViewModel(viewModel: CreateAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun bindForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordViewModel::class)
    abstract fun bindResetPasswordViewModel(viewModel: ResetPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppresourceTermsConditionsViewModel::class)
    abstract fun bindAppresourceTermsConditionsViewModel(viewModel: AppresourceTermsConditionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    /**
     * No scope annotation is used on these bindings. Each time the map's Provider is asked, Dagger
     * can build a new instance unless the view model class itself is scoped.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LegalAndRegulatoryViewModel::class)
    abstract fun bindLegalAndRegulatoryViewModel(viewModel: LegalAndRegulatoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PdfReaderViewModel::class)
    abstract fun bindPdfReaderViewModel(viewModel: PdfReaderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppResourceWebViewViewModel::class)
    abstract fun bindAppResourceWebViewViewModel(viewModel: AppResourceWebViewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BeautyQuizViewModel::class)
    abstract fun bindBeautyQuizViewModel(viewModel: BeautyQuizViewModel): ViewModel

    /**
     * A view model left out of these bindings is absent from the injected map, so a lookup by its
     * class finds no entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReviewAppViewModel::class)
    abstract fun bindReviewAppViewModel(viewModel: ReviewAppViewModel): ViewModel
}
