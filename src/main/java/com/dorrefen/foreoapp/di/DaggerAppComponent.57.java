package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.DefaultHostRepository;
import com.dorrefen.foreoapp.data.DefaultHostRepository_Factory;
import com.dorrefen.foreoapp.data.DefaultSetupRepository;
import com.dorrefen.foreoapp.data.DefaultSetupRepository_Factory;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.data.di.DataModule_ProvideApiHostManagerFactory;
import com.dorrefen.foreoapp.data.di.DataModule_ProvideApiZendeskManagerFactory;
import com.dorrefen.foreoapp.domain.repository.HostRepository;
import com.dorrefen.foreoapp.domain.repository.SetupRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.ObserveSetupCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveSetupCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.UpdateFirstNameUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateFirstNameUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.UpdateLastNameUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateLastNameUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.profile.ChangePasswordUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.ChangePasswordUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.profile.GetProfileOptionsUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.ObserveProfileUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.SaveProfileUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.SetSkinAnalysisUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.SetSkinAnalysisUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateBirthDateUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateBirthDateUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateCountryUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateCountryUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateGenderUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateGenderUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateLanguageUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateLanguageUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateProfilePhotoUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateProfilePhotoUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase;
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupFiveViewModel;
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupFiveViewModel_Factory;
import com.dorrefen.foreoapp.presentation.profile.aboutme.AboutMeViewModel;
import com.dorrefen.foreoapp.presentation.profile.aboutme.AboutMeViewModel_Factory;
import com.dorrefen.foreoapp.presentation.profile.change_password.ChangePasswordViewModel;
import com.dorrefen.foreoapp.presentation.profile.change_password.ChangePasswordViewModel_Factory;
import com.dorrefen.foreoapp.presentation.support.SupportViewModel;
import com.dorrefen.foreoapp.presentation.support.SupportViewModel_Factory;
import com.dorrefen.foreoapp.presentation.support.view_model.ContactUsViewModel;
import com.dorrefen.foreoapp.presentation.support.view_model.ContactUsViewModel_Factory;
import com.dorrefen.foreoapp.presentation.support.view_model.FeedbackSuccessViewModel;
import com.dorrefen.foreoapp.presentation.support.view_model.FeedbackSuccessViewModel_Factory;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoapp.shop.usecase.GetAddressMappingUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.network.ApiManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * This Dagger component holds the app's dependency graph. Providers are kept as fields and linked
 * to each other in the initialize steps.
 */
public final class DaggerAppComponent {

    /**
     * Fields here are assigned once by the initialize methods and read afterwards during
     * injection. Those typed by an interface hold DoubleCheck-wrapped providers of the matching
     * Default implementation.
     */
    private static final class AppComponentImpl implements AppComponent {

        Provider<Context> provideContextProvider;

        Provider<com.dorrefen.foreoapp.data.ExecutionDispatchers> provideExecutionDispatchersProvider;

        Provider<ApiManager> provideApiHostManagerProvider;

        Provider<UserRepository> bindUserRepositoryProvider;

        Provider<com.dorrefen.foreoapp.data.DefaultPermissionsRepository> defaultPermissionsRepositoryProvider2;

        Provider<com.dorrefen.foreoapp.domain.PermissionsRepository> bindPermissionsRepositoryProvider;

        Provider<UpdateProfilePhotoUseCase> updateProfilePhotoUseCaseProvider;

        Provider<UpdateFirstNameUseCase> updateFirstNameUseCaseProvider;

        Provider<UpdateLastNameUseCase> updateLastNameUseCaseProvider;

        Provider<UpdateBirthDateUseCase> updateBirthDateUseCaseProvider;

        Provider<UpdateGenderUseCase> updateGenderUseCaseProvider;

        Provider<UpdateLanguageUseCase> updateLanguageUseCaseProvider;

        Provider<UpdateCountryUseCase> updateCountryUseCaseProvider;

        Provider<GetProfileOptionsUseCase> getProfileOptionsUseCaseProvider;

        Provider<ObserveProfileUseCase> observeProfileUseCaseProvider;

        Provider<SaveProfileUseCase> saveProfileUseCaseProvider;

        Provider<com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider2;

        Provider<GetAddressMappingUseCase> getAddressMappingUseCaseProvider;

        Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

        Provider<AboutMeViewModel> aboutMeViewModelProvider;

        Provider<GetUserUseCase> getUserUseCaseProvider;

        Provider<SupportViewModel> supportViewModelProvider;

        Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

        Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

        Provider<DefaultSetupRepository> defaultSetupRepositoryProvider;

        Provider<SetupRepository> bindSetupContentRepositoryProvider;

        Provider<ObserveSetupCase> observeSetupCaseProvider;

        Provider<SetSkinAnalysisUseCase> setSkinAnalysisUseCaseProvider;

        Provider<SetupFiveViewModel> setupFiveViewModelProvider;

        Provider<DefaultHostRepository> defaultHostRepositoryProvider;

        Provider<HostRepository> bindDefaultHostRepositoryProvider;

        Provider<ContactUsViewModel> contactUsViewModelProvider;

        Provider<FeedbackSuccessViewModel> feedbackSuccessViewModelProvider;

        Provider<com.dorrefen.network.ApiManager> provideApiZendeskManagerProvider;

        Provider<com.dorrefen.network.ApiManager> provideApiV3D1ManagerProvider;

        // Wires the profile, support, setup and contact-us view models to their use cases and repositories.
        @SuppressWarnings("unchecked")
        private void initialize21(final DataModule dataModuleParam,
                final ApplicationModule applicationModuleParam,
                final ShopModule shopModuleParam,
                final ProductMappingModule productMappingModuleParam,
                final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
                final AppResourceDataModule appResourceDataModuleParam, final Application applicationParam) {
            // Every create call below keeps the provider references it receives. Any field read
            // here without being assigned here must already be set before this method runs. That
            // includes bindUserRepositoryProvider, provideExecutionDispatchersProvider,
            // provideApiV3D1ManagerProvider, getProfileOptionsUseCaseProvider,
            // getUserUseCaseProvider and commonEventDisposeUtilsProvider. These use case factories
            // are not wrapped in DoubleCheck, so each get() builds a new use case over the user
            // repository.
            this.updateProfilePhotoUseCaseProvider = UpdateProfilePhotoUseCase_Factory.create(bindUserRepositoryProvider);
            this.updateFirstNameUseCaseProvider = UpdateFirstNameUseCase_Factory.create(bindUserRepositoryProvider);
            this.updateLastNameUseCaseProvider = UpdateLastNameUseCase_Factory.create(bindUserRepositoryProvider);
            this.updateBirthDateUseCaseProvider = UpdateBirthDateUseCase_Factory.create(bindUserRepositoryProvider);
            this.updateGenderUseCaseProvider = UpdateGenderUseCase_Factory.create(bindUserRepositoryProvider);
            this.updateLanguageUseCaseProvider = UpdateLanguageUseCase_Factory.create(bindUserRepositoryProvider);
            this.updateCountryUseCaseProvider = UpdateCountryUseCase_Factory.create(bindUserRepositoryProvider);
            // Reads provideContextProvider, so the context provider has to be assigned before this
            // line.
            this.defaultPermissionsRepositoryProvider2 = com.dorrefen.foreoapp.data.DefaultPermissionsRepository_Factory.create(provideContextProvider);
            // DoubleCheck wraps the factory so this component hands out one shared permissions
            // repository, built on the first get() under a lock. The raw cast lets a provider of
            // the implementation be stored in a field typed by the interface.
            this.bindPermissionsRepositoryProvider = DoubleCheck.provider((Provider)defaultPermissionsRepositoryProvider2);
            this.checkPermissionsGrantedUseCaseProvider2 = com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase_Factory.create(bindPermissionsRepositoryProvider);
            // The thirteen providers are passed in the view model's constructor order. The
            // provider is unscoped, so each get() yields a new view model along with new use
            // cases.
            this.aboutMeViewModelProvider = AboutMeViewModel_Factory.create(getProfileOptionsUseCaseProvider, observeProfileUseCaseProvider, saveProfileUseCaseProvider, updateProfilePhotoUseCaseProvider, updateFirstNameUseCaseProvider, updateLastNameUseCaseProvider, updateBirthDateUseCaseProvider, updateGenderUseCaseProvider, updateLanguageUseCaseProvider, updateCountryUseCaseProvider, checkPermissionsGrantedUseCaseProvider2, getAddressMappingUseCaseProvider, commonEventDisposeUtilsProvider);
            this.supportViewModelProvider = SupportViewModel_Factory.create(getUserUseCaseProvider, commonEventDisposeUtilsProvider);
            this.changePasswordUseCaseProvider = ChangePasswordUseCase_Factory.create(bindUserRepositoryProvider);
            this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(changePasswordUseCaseProvider, provideContextProvider, commonEventDisposeUtilsProvider);
            this.defaultSetupRepositoryProvider = DefaultSetupRepository_Factory.create(provideExecutionDispatchersProvider, provideApiV3D1ManagerProvider);
            // The setup repository is shared in the same way as the permissions repository. Its
            // factory on the line above needs both the dispatchers and the V3D1 manager providers
            // already set.
            this.bindSetupContentRepositoryProvider = DoubleCheck.provider((Provider)defaultSetupRepositoryProvider);
            this.observeSetupCaseProvider = ObserveSetupCase_Factory.create(bindSetupContentRepositoryProvider);
            this.setSkinAnalysisUseCaseProvider = SetSkinAnalysisUseCase_Factory.create(bindUserRepositoryProvider);
            this.setupFiveViewModelProvider = SetupFiveViewModel_Factory.create(observeSetupCaseProvider, setSkinAnalysisUseCaseProvider, commonEventDisposeUtilsProvider);
            // This line must stay above the next one. The host repository factory keeps the
            // provider reference it is handed, so passing this field while it is still null would
            // leave that factory holding null.
            this.provideApiHostManagerProvider = DoubleCheck.provider((Provider)DataModule_ProvideApiHostManagerFactory.create(dataModuleParam, provideContextProvider));
            this.defaultHostRepositoryProvider = DefaultHostRepository_Factory.create(provideExecutionDispatchersProvider, provideApiHostManagerProvider);
            // One host repository instance is kept per component, so every contact-us view model
            // gets the same one.
            this.bindDefaultHostRepositoryProvider = DoubleCheck.provider((Provider)defaultHostRepositoryProvider);
            this.contactUsViewModelProvider = ContactUsViewModel_Factory.create(provideContextProvider, bindDefaultHostRepositoryProvider, getUserUseCaseProvider, bindUserRepositoryProvider, commonEventDisposeUtilsProvider);
            this.feedbackSuccessViewModelProvider = FeedbackSuccessViewModel_Factory.create(commonEventDisposeUtilsProvider);
            // Scoped like the host manager: there is one Zendesk ApiManager per component, built
            // from dataModuleParam and the context on the first get().
            this.provideApiZendeskManagerProvider = DoubleCheck.provider((Provider)DataModule_ProvideApiZendeskManagerFactory.create(dataModuleParam, provideContextProvider));
        }
    }
}
