/*
 * Collects view model classes into a Dagger multibinding map keyed by the class named in each
 * ViewModelKey annotation. It also binds ViewModelFactory as the ViewModelProvider.Factory. Each
 * IntoMap method adds one entry, and Dagger exposes the map both with direct values and with
 * Provider values. A request for that map sees every class listed here.
 */
package com.dorrefen.foreoapp.presentation.di.viewmodel

import com.dorrefen.foreoapp.blog.base.ViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.ViewModelKey
import com.dorrefen.foreoapp.presentation.base.BaseAuthViewModel
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupFiveViewModel
import com.dorrefen.foreoapp.presentation.devices.DevicesViewModel
import com.dorrefen.foreoapp.presentation.home.HomeViewModel
import com.dorrefen.foreoapp.presentation.main.MainActivityViewModel
import com.dorrefen.foreoapp.presentation.main.MainViewModel
import com.dorrefen.foreoapp.presentation.profile.ProfileViewModel
import com.dorrefen.foreoapp.presentation.profile.aboutme.AboutMeViewModel
import com.dorrefen.foreoapp.presentation.profile.change_password.ChangePasswordViewModel
import com.dorrefen.foreoapp.presentation.support.FaqViewModel
import com.dorrefen.foreoapp.presentation.support.SupportViewModel
import com.dorrefen.foreoapp.presentation.support.view_model.CaseDetailsViewModel
import com.dorrefen.foreoapp.presentation.support.view_model.ContactUsCasesViewModel
import com.dorrefen.foreoapp.presentation.support.view_model.ContactUsViewModel
import com.dorrefen.foreoapp.presentation.support.view_model.FeedbackSuccessViewModel
import com.dorrefen.foreoasianapp.appresourcelib.presentation.selectlanguage.SelectLanguageViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The class is abstract because it holds only Binds methods. Binds requires an existing binding
 * for each parameter type, such as an Inject constructor, or the graph fails to compile.
 */
@Module
abstract class ViewModelModule {

    /**
     * Example: the entry under BaseAuthViewModel's key is a provider that constructs it. Calling
     * that provider twice gives two instances unless the BaseAuthViewModel binding itself is
     * scoped.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BaseAuthViewModel::class)
    abstract fun bindBaseAuthViewModel(viewModel: BaseAuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SetupFiveViewModel::class)
    abstract fun bindSetupFiveViewModel(viewModel: SetupFiveViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DevicesViewModel::class)
    abstract fun bindDevicesViewModel(viewModel: DevicesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AboutMeViewModel::class)
    abstract fun bindAboutMeViewModel(viewModel: AboutMeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun bindChangePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SupportViewModel::class)
    abstract fun bindSupportViewModel(viewModel: SupportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FaqViewModel::class)
    abstract fun bindFaqViewModel(viewModel: FaqViewModel): ViewModel

    /**
     * From this entry on, the method names drop the bind prefix, which changes nothing. The
     * ViewModelKey alone decides the map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    abstract fun mainActivityViewModel(viewModel: MainActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactUsViewModel::class)
    abstract fun contactUsViewModel(viewModel: ContactUsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactUsCasesViewModel::class)
    abstract fun contactUsCasesViewModel(viewModel: ContactUsCasesViewModel): ViewModel

    /**
     * This class comes from a separate library package but joins the same map, so its own bindings
     * must be reachable from this graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectLanguageViewModel::class)
    abstract fun selectLanguageViewModel(viewModel: SelectLanguageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CaseDetailsViewModel::class)
    abstract fun caseDetailsViewModel(viewModel: CaseDetailsViewModel): ViewModel

    /**
     * A second method with the same ViewModelKey class would be a duplicate map key, which Dagger
     * rejects at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeedbackSuccessViewModel::class)
    abstract fun feedbackSuccessViewModel(viewModel: FeedbackSuccessViewModel): ViewModel

    /**
     * Anything that injects ViewModelProvider.Factory receives ViewModelFactory. The internal
     * modifier limits only the method's Kotlin visibility, not the binding's reach within the
     * component.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
