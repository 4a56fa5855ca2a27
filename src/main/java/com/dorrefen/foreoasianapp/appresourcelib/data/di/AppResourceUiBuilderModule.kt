/*
 * Declares dagger.android injector bindings for this library's activities, fragments, dialogs and
 * a custom view. For each abstract method, Dagger generates a subcomponent and an injector factory
 * keyed by the method's return type. When a target asks to be injected, dagger.android uses the
 * target's class to find that factory. The module holds no state and needs no call order. It has
 * an effect only inside a component that gathers these factories into dagger.android's injector
 * maps.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di

import com.dorrefen.foreoasianapp.appresourcelib.customview.dialog.RequestPermissionsDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.AppResource12hourTimePicker
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview.ReviewAppDialog
import com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.BeautyQuizDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory.FaqLegalAndRegulatoryFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory.GlobalLegalAndRegulatoryFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory.LegalAndRegulatoryFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.activate.ActivateUserFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.createaccount.CreateAccountFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.forgotpassword.ForgotPasswordFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login.LoginFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.resetpassword.ResetPasswordFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader.PdfReadFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage.SplashFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.termsconditions.AppresourceTermsConditionsDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This is where we bind every fragment to the dagger component.
 * If a fragment/activity is not mapped here
 * then we'll not be able to inject into it
 */
@Module
abstract class AppResourceUiBuilderModule {

    /**
     * We bind each fragment/activity with its builder and associate this with [ActivityScope]
     */

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun loginActivity(): LoginActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun activateUserFragment(): ActivateUserFragment

    /**
     * Like every method here, this is never called directly, and Dagger reads only its return type
     * and annotations. That type must be the exact class that requests injection, since the lookup
     * uses the instance's own class and a subclass or superclass will not match.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun loginFragment(): LoginFragment

    /**
     * Removing a method does not fail the build. The matching screen instead fails at runtime when
     * it asks for injection and no factory is found for its class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun createAccountFragment(): CreateAccountFragment

    /**
     * Declaring the same return type twice, here or in another module of the same component, gives
     * a duplicate map key, which Dagger rejects at compile time.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun forgotPasswordFragment(): ForgotPasswordFragment

    /**
     * Each generated subcomponent inherits the parent component's bindings, so every field this
     * fragment injects must be satisfiable from that graph or from this subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun resetPasswordFragment(): ResetPasswordFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun appresourceTermsConditionsDialogFragment(): AppresourceTermsConditionsDialogFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun splashFragment(): SplashFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun globalLegalAndRegulatoryFragment(): GlobalLegalAndRegulatoryFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun faqLegalAndRegulatoryFragment(): FaqLegalAndRegulatoryFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun legalAndRegulatoryFragment(): LegalAndRegulatoryFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun pdfReadFragment(): PdfReadFragment

    /**
     * An activity is bound here with the same scope annotation as the fragments. Because each
     * target gets its own subcomponent, the activity's scoped objects are not shared with the
     * fragments it hosts.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun appResourceWebViewActivity(): AppResourceWebViewActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun beautyQuizDialogFragment(): BeautyQuizDialogFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun reviewAppDialog(): ReviewAppDialog

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun appResourceWebViewDialogFragment(): AppResourceWebViewDialogFragment

    //region AppResource custom view

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun appResourceTimePicker(): AppResource12hourTimePicker

    //endregion appResource customView

    //region request permission dialog
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun requestPermissionsDialogFragment(): RequestPermissionsDialogFragment
//endregion
}
