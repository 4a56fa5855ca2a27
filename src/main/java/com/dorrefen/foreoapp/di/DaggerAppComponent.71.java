package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;
import com.dorrefen.foreoasianapp.appresourcelib.data.db.AppResourceDatabase;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultOpeningPageRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultOpeningPageRepository_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultTermsConditionsRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultTermsConditionsRepository_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultUserReviewRepository;
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultUserReviewRepository_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.OpeningPageRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AIChatConfigRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SurveyRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.TermsConditionsRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.UserReviewRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.AnswerSurveyUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.AnswerSurveyUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.ChatSurveyUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.ChatSurveyUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllBrandProductRegulationListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetTermsConditionsListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetTermsConditionsListUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.UserReviewUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.UserReviewUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview.ReviewAppViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview.ReviewAppViewModel_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.BeautyQuizViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.BeautyQuizViewModel_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory.LegalAndRegulatoryViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory.LegalAndRegulatoryViewModel_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage.SplashViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage.SplashViewModel_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.termsconditions.AppresourceTermsConditionsViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.termsconditions.AppresourceTermsConditionsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.RequestPermissionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings.Faq400DeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings.Faq400DeviceSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.calibration.Faq500SensorViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.calibration.Faq500SensorViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings.Faq500SettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings.Faq500SettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.smartcontrol.Faq500SmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.smartcontrol.Faq500SmartControlViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings.FaqLedPanelSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings.FaqLedPanelSettingsViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.FaqLedPanelSmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.FaqLedPanelSmartControlViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.v2.FaqLedPanelSmartControlV2ViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.v2.FaqLedPanelSmartControlV2ViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.network.ApiManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outer holder for the component; all of the wiring lives in the nested implementation class.
 */
public final class DaggerAppComponent {
    /**
     * Each provider field is assigned once during initialization. A field read before it is
     * assigned is still null, and any factory built from it keeps that null.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;
        Provider<GetTermsConditionsListUseCase> getTermsConditionsListUseCaseProvider;
        Provider<Application> applicationProvider;
        Provider<TermsConditionsRepository> bindTermsConditionsRepositoryProvider;
        Provider<com.dorrefen.foreoasianapp.appresourcelib.domain.repository.PermissionsRepository> bindPermissionsRepositoryProvider2;
        Provider<DefaultTermsConditionsRepository> defaultTermsConditionsRepositoryProvider;
        Provider<AppResourceDatabase> provideAppResourceDatabaseProvider;
        Provider<ApiManager> provideAppResourceApiAdminManagerProvider;
        Provider<com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider3;
        Provider<UserReviewUseCase> userReviewUseCaseProvider;
        Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;
        Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider;
        Provider<LegalAndRegulatoryViewModel> legalAndRegulatoryViewModelProvider;
        Provider<Faq500SensorViewModel> faq500SensorViewModelProvider;
        Provider<Context> provideContextProvider;
        Provider<GetAllBrandProductRegulationListUseCase> getAllBrandProductRegulationListUseCaseProvider;
        Provider<DefaultUserReviewRepository> defaultUserReviewRepositoryProvider;
        Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;
        Provider<AnswerSurveyUseCase> answerSurveyUseCaseProvider;
        Provider<ExecutionDispatchers> provideAppResourceExecutionDispatchersProvider;
        Provider<DefaultOpeningPageRepository> defaultOpeningPageRepositoryProvider;
        Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;
        Provider<Faq500SettingsViewModel> faq500SettingsViewModelProvider;
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;
        Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;
        Provider<AIChatConfigRepository> bindAIChatConfigRepositoryProvider;
        Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;
        Provider<FindTargetResourceUseCase> findTargetResourceUseCaseProvider;
        Provider<OpeningPageRepository> bindOpeningPageRepositoryProvider;
        Provider<UserReviewRepository> bindUserReviewRepositoryProvider;
        Provider<ApiManager> provideAppResourceVue3D7ApiHostManagerProvider;
        Provider<SurveyRepository> bindSurveyRepositoryProvider;
        Provider<Faq400DeviceSettingsViewModel> faq400DeviceSettingsViewModelProvider;
        Provider<com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager> provideSharedPreferencesManagerProvider;
        Provider<com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultPermissionsRepository> defaultPermissionsRepositoryProvider3;
        Provider<FaqLedPanelSmartControlV2ViewModel> faqLedPanelSmartControlV2ViewModelProvider;
        Provider<FaqLedPanelSmartControlViewModel> faqLedPanelSmartControlViewModelProvider;
        Provider<Faq500SmartControlViewModel> faq500SmartControlViewModelProvider;
        Provider<BeautyQuizViewModel> beautyQuizViewModelProvider;
        Provider<FaqLedPanelSettingsViewModel> faqLedPanelSettingsViewModelProvider;
        Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;
        Provider<SplashViewModel> splashViewModelProvider;
        Provider<AppresourceTermsConditionsViewModel> appresourceTermsConditionsViewModelProvider;
        Provider<ReadBatteryLevelUseCase> readBatteryLevelUseCaseProvider;
        Provider<ChatSurveyUseCase> chatSurveyUseCaseProvider;
        Provider<ReviewAppViewModel> reviewAppViewModelProvider;

        // Wires the FAQ device view models and the app resource repositories, use cases and view models.
        private void initialize35(final DataModule dataModuleParam, final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam, final ProductMappingModule productMappingModuleParam, final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam, final AppResourceDataModule appResourceDataModuleParam, final Application applicationParam) {
            // Each factory stores the provider references passed to it now, not the fields. So
            // every dependency field used here (devicesMonitorUseCaseProvider,
            // findTargetResourceUseCaseProvider and the rest) must already be set by an earlier
            // initialization step, and reassigning one later does not reach these view models. The
            // view model providers are not wrapped in DoubleCheck, so each get() builds a new view
            // model.
            this.faq500SettingsViewModelProvider = Faq500SettingsViewModel_Factory.create(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
            this.faq500SensorViewModelProvider = Faq500SensorViewModel_Factory.create(bindGlobalDevicesRepositoryProvider, devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, writeBluetoothCommandUseCaseProvider);
            // The smart control view models take three more use cases than the settings ones:
            // permission request, remote control open/close and all functions off.
            this.faq500SmartControlViewModelProvider = Faq500SmartControlViewModel_Factory.create(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, requestPermissionUseCaseProvider, openCloseRemoteControlUseCaseProvider, allFunctionsOffUseCaseProvider, bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
            this.faqLedPanelSettingsViewModelProvider = FaqLedPanelSettingsViewModel_Factory.create(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
            this.faqLedPanelSmartControlViewModelProvider = FaqLedPanelSmartControlViewModel_Factory.create(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, requestPermissionUseCaseProvider, openCloseRemoteControlUseCaseProvider, allFunctionsOffUseCaseProvider, bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
            this.faq400DeviceSettingsViewModelProvider = Faq400DeviceSettingsViewModel_Factory.create(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
            this.faqLedPanelSmartControlV2ViewModelProvider = FaqLedPanelSmartControlV2ViewModel_Factory.create(devicesMonitorUseCaseProvider, findTargetResourceUseCaseProvider, readBatteryLevelUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, writeBluetoothCommandUseCaseProvider, requestPermissionUseCaseProvider, openCloseRemoteControlUseCaseProvider, allFunctionsOffUseCaseProvider, bindGlobalDevicesRepositoryProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
            // This must be assigned before it is wrapped just below, or the wrapper would hold
            // null.
            this.defaultPermissionsRepositoryProvider3 = com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultPermissionsRepository_Factory.create(provideContextProvider);
            Provider<com.dorrefen.foreoasianapp.appresourcelib.domain.repository.PermissionsRepository> permissionsRepository;
            // DoubleCheck caches the first instance get() returns, so all consumers share one
            // DefaultPermissionsRepository for the life of the component. The raw cast only
            // changes the declared type from the concrete class to the repository interface, and
            // nothing is converted at runtime.
            permissionsRepository = DoubleCheck.provider((Provider) defaultPermissionsRepositoryProvider3);
            this.bindPermissionsRepositoryProvider2 = permissionsRepository;
            // This uses the cached local provider, so the use case gets the same repository
            // instance as bindPermissionsRepositoryProvider2. Passing
            // defaultPermissionsRepositoryProvider3 instead would build a new repository on every
            // get().
            this.checkPermissionsGrantedUseCaseProvider3 = com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.CheckPermissionsGrantedUseCase_Factory.create(permissionsRepository);
            // checkPermissionsGrantedUseCaseProvider3 is set just above.
            // getAllBrandProductRegulationListUseCaseProvider and applicationProvider must come
            // from an earlier step.
            this.legalAndRegulatoryViewModelProvider = LegalAndRegulatoryViewModel_Factory.create(applicationProvider, checkPermissionsGrantedUseCaseProvider3, getAllBrandProductRegulationListUseCaseProvider);
            // User reviews talk to the admin ApiManager. The other ApiManager provider, the Vue3D7
            // host one, has the same type and is kept apart only by the field used.
            this.defaultUserReviewRepositoryProvider = DefaultUserReviewRepository_Factory.create(applicationProvider, provideAppResourceExecutionDispatchersProvider, provideAppResourceApiAdminManagerProvider);
            Provider<UserReviewRepository> bindUserReviewRepositoryProvider3;
            // Same caching as for permissions: there is one DefaultUserReviewRepository per
            // component, and the use case below gets the cached provider.
            bindUserReviewRepositoryProvider3 = DoubleCheck.provider((Provider) defaultUserReviewRepositoryProvider);
            this.bindUserReviewRepositoryProvider = bindUserReviewRepositoryProvider3;
            this.userReviewUseCaseProvider = UserReviewUseCase_Factory.create(bindUserReviewRepositoryProvider3);
            // userReviewUseCaseProvider is assigned on the line before. Moving this line above it
            // would hand the factory null.
            this.reviewAppViewModelProvider = ReviewAppViewModel_Factory.create(userReviewUseCaseProvider);
            // The opening page repository needs both the admin ApiManager and the app resource
            // database, so both providers must be set before this step.
            this.defaultOpeningPageRepositoryProvider = DefaultOpeningPageRepository_Factory.create(applicationProvider, provideAppResourceApiAdminManagerProvider, provideAppResourceDatabaseProvider);
            Provider<OpeningPageRepository> bindOpeningPageRepositoryProvider3;
            bindOpeningPageRepositoryProvider3 = DoubleCheck.provider((Provider) defaultOpeningPageRepositoryProvider);
            this.bindOpeningPageRepositoryProvider = bindOpeningPageRepositoryProvider3;
            // The splash view model gets the cached opening page provider, so every splash
            // instance shares one repository. provideSharedPreferencesManagerProvider must come
            // from an earlier step.
            this.splashViewModelProvider = SplashViewModel_Factory.create(provideSharedPreferencesManagerProvider, bindOpeningPageRepositoryProvider3);
            // bindSurveyRepositoryProvider is not assigned in this method and must already be set.
            // The use case provider is unscoped, so each quiz view model gets its own use case.
            this.answerSurveyUseCaseProvider = AnswerSurveyUseCase_Factory.create(bindSurveyRepositoryProvider);
            this.beautyQuizViewModelProvider = BeautyQuizViewModel_Factory.create(answerSurveyUseCaseProvider);
            // Terms and conditions use the Vue3D7 host ApiManager, not the admin one used by user
            // reviews and the opening page.
            this.defaultTermsConditionsRepositoryProvider = DefaultTermsConditionsRepository_Factory.create(applicationProvider, provideAppResourceExecutionDispatchersProvider, provideAppResourceVue3D7ApiHostManagerProvider);
            // Here the cached provider goes straight into the field, and the next line reads that
            // field, so this assignment has to come first.
            this.bindTermsConditionsRepositoryProvider = DoubleCheck.provider((Provider) defaultTermsConditionsRepositoryProvider);
            this.getTermsConditionsListUseCaseProvider = GetTermsConditionsListUseCase_Factory.create(bindTermsConditionsRepositoryProvider);
            this.appresourceTermsConditionsViewModelProvider = AppresourceTermsConditionsViewModel_Factory.create(getTermsConditionsListUseCaseProvider);
            // bindAIChatConfigRepositoryProvider must be set by an earlier initialization step.
            // Each get() builds a new use case.
            this.chatSurveyUseCaseProvider = ChatSurveyUseCase_Factory.create(bindAIChatConfigRepositoryProvider);
        }
    }
}
