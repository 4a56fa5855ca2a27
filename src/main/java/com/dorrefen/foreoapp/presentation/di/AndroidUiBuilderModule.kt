/*
 * Registers each listed activity and fragment with dagger.android. For every abstract method,
 * Dagger generates a subcomponent that can inject members into an instance of the returned class.
 * The module joins the graph through PresentationModule, and each generated subcomponent inherits
 * the parent component's bindings. Every entry carries ActivityScope, so a scoped binding lives
 * once per subcomponent; dagger.android builds a new subcomponent for each injection.
 */
package com.dorrefen.foreoapp.presentation.di

import com.dorrefen.foreoapp.presentation.base.BaseActivity
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupFiveFragment
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupFourFragment
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupOneFragment
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupThreeFragment
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupTwoFragment
import com.dorrefen.foreoapp.presentation.devices.DevicesFragment
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
import com.dorrefen.foreoapp.presentation.home.ArticleDetailActivity
import com.dorrefen.foreoapp.presentation.home.ArticleDetailFragment
import com.dorrefen.foreoapp.presentation.home.HomeFragment
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.presentation.main.MainFragment
import com.dorrefen.foreoapp.presentation.navhost.NavHostActivity2
import com.dorrefen.foreoapp.presentation.profile.FollowDorrefenFragment
import com.dorrefen.foreoapp.presentation.profile.ProfileFragment
import com.dorrefen.foreoapp.presentation.profile.aboutme.AboutMeFragment
import com.dorrefen.foreoapp.presentation.profile.change_password.ChangePasswordFragment
import com.dorrefen.foreoapp.presentation.profile.settings.temperature.TemperatureUnitFragment
import com.dorrefen.foreoapp.presentation.support.FaqDetailFragment
import com.dorrefen.foreoapp.presentation.support.FaqFragment
import com.dorrefen.foreoapp.presentation.support.SupportFragment
import com.dorrefen.foreoapp.presentation.support.fragment.CaseDetailsFragment
import com.dorrefen.foreoapp.presentation.support.fragment.ContactUsCasesFragment
import com.dorrefen.foreoapp.presentation.support.fragment.ContactUsFragment
import com.dorrefen.foreoapp.presentation.support.fragment.FeedbackSuccessFragment
import com.dorrefen.foreoapp.shop.home.ShopFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.selectlanguage.SelectLanguageFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * There are no Provides methods here. The abstract methods are only read by the annotation
 * processor and are never called at runtime.
 */
@Module
abstract class AndroidUiBuilderModule {

    /**
     * dagger.android finds an injector by the instance's exact runtime class. This entry therefore
     * serves only objects whose class is BaseActivity itself, and a subclass needs its own entry.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun baseActivity(): BaseActivity

    /**
     * The same exact-class lookup applies to fragments, so a fragment derived from
     * BaseAuthFragment is not injected through this entry.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun baseAuthFragment(): BaseAuthFragment

    /**
     * Each setup fragment gets its own subcomponent. A new step needs another method of this
     * shape, or dagger.android throws at runtime when that fragment asks to be injected, because
     * no injector factory is bound for its class.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun setupOneFragment(): SetupOneFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun setupTwoFragment(): SetupTwoFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun setupThreeFragment(): SetupThreeFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun setupFourFragment(): SetupFourFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun setupFiveFragment(): SetupFiveFragment

    /**
     * No modules argument is given, so these subcomponents add no bindings beyond the injected
     * instance. Everything else must come from the parent graph.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun mainFragment(): MainFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun devicesFragment(): DevicesFragment

    /**
     * Activities and fragments all use the same ActivityScope annotation, but each injection
     * builds a fresh sibling subcomponent. An ActivityScope binding is therefore not shared
     * between an activity and its fragments.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun mainActivity(): MainActivity

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun navHostActivity2(): NavHostActivity2

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun homeFragment(): HomeFragment

    /**
     * ShopFragment comes from the shop package, and SelectLanguageFragment comes from a separate
     * library package. Both are still registered in this same graph.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun shopFragment(): ShopFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun articleDetailFragment(): ArticleDetailFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun articleDetailActivity(): ArticleDetailActivity

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun profileFragment(): ProfileFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun aboutMeFragment(): AboutMeFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun changePasswordFragment(): ChangePasswordFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun supportFragment(): SupportFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun faqFragment(): FaqFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun faqDetailFragment(): FaqDetailFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun followDorrefenFragment(): FollowDorrefenFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun temperatureUnitFragment(): TemperatureUnitFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun contactUsFragment(): ContactUsFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun contactUsCasesFragment(): ContactUsCasesFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun selectLanguageFragment(): SelectLanguageFragment

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun caseDetailsFragment(): CaseDetailsFragment

    /**
     * The order of these methods has no effect. A second method returning the same class would be
     * a duplicate key in the injector factory map, which Dagger rejects at compile time.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun feedbackSuccessFragment(): FeedbackSuccessFragment
}
