package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareBillingInfomationFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareCancelFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareCancelSuccessFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareExpiredFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareManageFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareNavHostActivity;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareNavHostFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareOrderFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqCareTreatmentPreviewDialogFragment;
import com.dorrefen.foreoapp.faqcare.base.FaqCareUiBuilderModule_FaqSubscriptionListFragment;
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareBillingInfomationViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareOrderViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.cancel.FaqCareCancelViewModel;
import com.dorrefen.foreoapp.faqcare.presentation.manage.FaqCareManageViewModel;
import com.dorrefen.foreoapp.presentation.devices.DevicesViewModel;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_DevicesFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_FaqDetailFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_FaqFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_FeedbackSuccessFragment;
import com.dorrefen.foreoapp.presentation.support.FaqViewModel;
import com.dorrefen.foreoapp.presentation.support.view_model.FeedbackSuccessViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_FaqLegalAndRegulatoryFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.FaqVideoPlayViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings.FAQSettingsControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol.FAQRemoteControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.devicesettings.FAQ202SettingsControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQ202MessageViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol.FAQ202RemoteControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings.Faq400DeviceSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings.Faq411SettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol.Faq411SmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.calibration.Faq500SensorViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings.Faq500SettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.smartcontrol.Faq500SmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings.FaqLedPanelSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.FaqLedPanelSmartControlViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.v2.FaqLedPanelSmartControlV2ViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment.FAQPanelCommonTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FaqDeviceOtaViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_DeviceOtaFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq2021RemoteControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq202MessageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq202SettingsControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq400DeviceSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq411SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq500SensorFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq500SettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_Faq500SmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqFaq411SettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqLedPanelSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqLedPanelSmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqLedPanelSmartControlV2Fragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqRemoteControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqSettingsControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FaqVideoPlayFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FindMyDeviceFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_FindMyDeviceGuideFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule_OtaStatusFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DownloadFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.ExecuteTreatmentStepUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq.FAQCommonTreatmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceGuideViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.FaqAllDevicesViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceListDorrefenFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_DeviceListFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_F1sSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FaqCommonTreatment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FaqPanelCommonTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FindFindMyDeviceGuideFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FindMyDeviceNewFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.DisconnectDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.F1SSettingsViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListViewModel;
import dagger.internal.Provider;

/**
 * The class is final and cannot be subclassed; the AppComponent implementation is the private
 * nested class below, reachable only from inside DaggerAppComponent.
 */
public final class DaggerAppComponent {

  // Provider fields for subcomponent factories and view models of the FAQ, FAQ care,
  // device list and find-my-device screens.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Every field here is non-final and has no initializer, so it holds null until something
     * assigns it, and calling get() on it earlier throws a NullPointerException. Declaration order
     * does not fix assignment order, so reordering these lines changes nothing at run time. The
     * fields have package access, not private, so any class in com.dorrefen.foreoapp.di can read
     * them. Provider is dagger.internal.Provider, not javax.inject.Provider, and every field type
     * here depends on that import.
     */
    Provider<AndroidUiBuilderModule_DevicesFragment.DevicesFragmentSubcomponent.Factory> devicesFragmentSubcomponentFactoryProvider;

    Provider<DevicesViewModel> devicesViewModelProvider;

    /**
     * The AndroidUiBuilderModule_ prefix comes from two packages: the one above is in
     * com.dorrefen.foreoapp.presentation.di, while this one and the device list, F1s, treatment and
     * find-my-device ones are in commonresourcelib.global.presentation.di. Both can be imported
     * only because each nested class has its own simple name.
     */
    Provider<AndroidUiBuilderModule_DeviceListFragment.DeviceListFragmentSubcomponent.Factory> deviceListFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_DeviceListDorrefenFragment.DeviceListDorrefenFragmentSubcomponent.Factory> deviceListDorrefenFragmentSubcomponentFactoryProvider;

    Provider<DeviceListViewModel> deviceListViewModelProvider;

    Provider<FaqCareUiBuilderModule_FaqCareManageFragment.FaqCareManageFragmentSubcomponent.Factory> faqCareManageFragmentSubcomponentFactoryProvider;

    Provider<FaqCareManageViewModel> faqCareManageViewModelProvider;

    Provider<FaqCareUiBuilderModule_FaqSubscriptionListFragment.FaqSubscriptionListFragmentSubcomponent.Factory> faqSubscriptionListFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FaqCareCancelFragment.FaqCareCancelFragmentSubcomponent.Factory> faqCareCancelFragmentSubcomponentFactoryProvider;

    Provider<FaqCareCancelViewModel> faqCareCancelViewModelProvider;

    Provider<FaqCareUiBuilderModule_FaqCareCancelSuccessFragment.FaqCareCancelSuccessFragmentSubcomponent.Factory> faqCareCancelSuccessFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FaqCareBillingInfomationFragment.FaqCareBillingInfomationFragmentSubcomponent.Factory> faqCareBillingInfomationFragmentSubcomponentFactoryProvider;

    Provider<FaqCareBillingInfomationViewModel> faqCareBillingInfomationViewModelProvider;

    Provider<FaqCareUiBuilderModule_FaqCareExpiredFragment.FaqCareExpiredFragmentSubcomponent.Factory> faqCareExpiredFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FaqCareOrderFragment.FaqCareOrderFragmentSubcomponent.Factory> faqCareOrderFragmentSubcomponentFactoryProvider;

    Provider<FaqCareOrderViewModel> faqCareOrderViewModelProvider;

    Provider<FaqCareUiBuilderModule_FaqCareNavHostActivity.FaqCareNavHostActivitySubcomponent.Factory> faqCareNavHostActivitySubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FaqCareNavHostFragment.FaqCareNavHostFragmentSubcomponent.Factory> faqCareNavHostFragmentSubcomponentFactoryProvider;

    Provider<FaqCareUiBuilderModule_FaqCareTreatmentPreviewDialogFragment.FaqCareTreatmentPreviewDialogFragmentSubcomponent.Factory> faqCareTreatmentPreviewDialogFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_Faq500SettingsFragment.Faq500SettingsFragmentSubcomponent.Factory> faq500SettingsFragmentSubcomponentFactoryProvider;

    Provider<Faq500SettingsViewModel> faq500SettingsViewModelProvider;

    Provider<FAQPanelCommonTreatmentViewModel> fAQPanelCommonTreatmentViewModelProvider;

    Provider<FaqAndroidUiBuilderModule_Faq500SmartControlFragment.Faq500SmartControlFragmentSubcomponent.Factory> faq500SmartControlFragmentSubcomponentFactoryProvider;

    Provider<Faq500SmartControlViewModel> faq500SmartControlViewModelProvider;

    Provider<FaqAndroidUiBuilderModule_Faq500SensorFragment.Faq500SensorFragmentSubcomponent.Factory> faq500SensorFragmentSubcomponentFactoryProvider;

    Provider<Faq500SensorViewModel> faq500SensorViewModelProvider;

    Provider<FaqAndroidUiBuilderModule_Faq400DeviceSettingsFragment.Faq400DeviceSettingsFragmentSubcomponent.Factory> faq400DeviceSettingsFragmentSubcomponentFactoryProvider;

    Provider<Faq400DeviceSettingsViewModel> faq400DeviceSettingsViewModelProvider;

    Provider<FAQCommonTreatmentViewModel> fAQCommonTreatmentViewModelProvider;

    /**
     * The 2 suffix keeps this apart from findMyDeviceFragmentSubcomponentFactoryProvider further
     * down. Both factories sit in a nested class named FindMyDeviceFragmentSubcomponent, but this
     * one is inside FaqAndroidUiBuilderModule_FindMyDeviceFragment and the other inside
     * AndroidUiBuilderModule_FindMyDeviceNewFragment, so they are different types and cannot
     * replace each other.
     */
    Provider<FaqAndroidUiBuilderModule_FindMyDeviceFragment.FindMyDeviceFragmentSubcomponent.Factory> findMyDeviceFragmentSubcomponentFactoryProvider2;

    /**
     * Fully qualified because the simple name FindMyDeviceGuideViewModel is already imported from
     * global.presentation.devices.findmydevicenew for findMyDeviceGuideViewModelProvider;
     * importing this faq.presentation.devices.findmydevice class as well would not compile.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceGuideViewModel> findMyDeviceGuideViewModelProvider2;

    /**
     * Pairs with findMyDeviceGuideFragmentSubcomponentFactoryProvider. Both nested factories are
     * called FindMyDeviceGuideFragmentSubcomponent, but this one is inside
     * FaqAndroidUiBuilderModule_FindMyDeviceGuideFragment and the other inside
     * AndroidUiBuilderModule_FindFindMyDeviceGuideFragment.
     */
    Provider<FaqAndroidUiBuilderModule_FindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent.Factory> findMyDeviceGuideFragmentSubcomponentFactoryProvider2;

    Provider<FaqViewModel> faqViewModelProvider;

    Provider<AndroidUiBuilderModule_FaqFragment.FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_FaqDetailFragment.FaqDetailFragmentSubcomponent.Factory> faqDetailFragmentSubcomponentFactoryProvider;

    Provider<AppResourceUiBuilderModule_FaqLegalAndRegulatoryFragment.FaqLegalAndRegulatoryFragmentSubcomponent.Factory> faqLegalAndRegulatoryFragmentSubcomponentFactoryProvider;

    /**
     * The module class is FaqFaq411SettingsFragment while its nested subcomponent is
     * Faq411SettingsFragmentSubcomponent, and the field name follows the nested one.
     */
    Provider<FaqAndroidUiBuilderModule_FaqFaq411SettingsFragment.Faq411SettingsFragmentSubcomponent.Factory> faq411SettingsFragmentSubcomponentFactoryProvider;

    Provider<Faq411SettingsViewModel> faq411SettingsViewModelProvider;

    /**
     * This is the global.domain.usecases DownloadFileUseCase from the imports; the
     * faq.domain.usecases class with the same simple name is held in downloadFileUseCaseProvider2.
     */
    Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

    Provider<FaqDeviceOtaViewModel> faqDeviceOtaViewModelProvider;

    Provider<DownloadDeviceMediaContentUseCase> downloadDeviceMediaContentUseCaseProvider;

    Provider<FAQOtaViewModel> fAQOtaViewModelProvider;

    Provider<FindMyDeviceViewModel> findMyDeviceViewModelProvider;

    Provider<FindMyDeviceGuideViewModel> findMyDeviceGuideViewModelProvider;

    Provider<FaqAllDevicesViewModel> faqAllDevicesViewModelProvider;

    Provider<FaqAndroidUiBuilderModule_FaqVideoPlayFragment.FaqVideoPlayFragmentSubcomponent.Factory> faqVideoPlayFragmentSubcomponentFactoryProvider;

    Provider<FaqVideoPlayViewModel> faqVideoPlayViewModelProvider;

    Provider<DisconnectDeviceUseCase> disconnectDeviceUseCaseProvider;

    Provider<FaqAndroidUiBuilderModule_DeviceOtaFragment.DeviceOtaFragmentSubcomponent.Factory> deviceOtaFragmentSubcomponentFactoryProvider;

    /**
     * The module class is OtaStatusFragment but the nested subcomponent is
     * FAQOtaStatusFragmentSubcomponent; the field takes the nested name, so a search by module
     * name alone misses it.
     */
    Provider<FaqAndroidUiBuilderModule_OtaStatusFragment.FAQOtaStatusFragmentSubcomponent.Factory> fAQOtaStatusFragmentSubcomponentFactoryProvider;

    /**
     * Fully qualified, like findMyDeviceGuideViewModelProvider2, because the simple name
     * DownloadFileUseCase is already imported from global.domain.usecases for
     * downloadFileUseCaseProvider.
     */
    Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.DownloadFileUseCase> downloadFileUseCaseProvider2;

    Provider<FaqAndroidUiBuilderModule_Faq411SmartControlFragment.Faq411SmartControlFragmentSubcomponent.Factory> faq411SmartControlFragmentSubcomponentFactoryProvider;

    Provider<Faq411SmartControlViewModel> faq411SmartControlViewModelProvider;

    Provider<FAQ202SettingsControlViewModel> fAQ202SettingsControlViewModelProvider;

    Provider<FaqLedPanelSettingsViewModel> faqLedPanelSettingsViewModelProvider;

    Provider<FAQRemoteControlViewModel> fAQRemoteControlViewModelProvider;

    Provider<FaqLedPanelSmartControlViewModel> faqLedPanelSmartControlViewModelProvider;

    Provider<FAQ202RemoteControlViewModel> fAQ202RemoteControlViewModelProvider;

    Provider<FaqLedPanelSmartControlV2ViewModel> faqLedPanelSmartControlV2ViewModelProvider;

    /**
     * The module class is F1sSettingsFragment while the subcomponent and the field use
     * F1SSettings, with a capital S.
     */
    Provider<AndroidUiBuilderModule_F1sSettingsFragment.F1SSettingsFragmentSubcomponent.Factory> f1SSettingsFragmentSubcomponentFactoryProvider;

    Provider<F1SSettingsViewModel> f1SSettingsViewModelProvider;

    Provider<FAQ202MessageViewModel> fAQ202MessageViewModelProvider;

    Provider<FAQSettingsControlViewModel> fAQSettingsControlViewModelProvider;

    Provider<AndroidUiBuilderModule_FeedbackSuccessFragment.FeedbackSuccessFragmentSubcomponent.Factory> feedbackSuccessFragmentSubcomponentFactoryProvider;

    Provider<FeedbackSuccessViewModel> feedbackSuccessViewModelProvider;

    Provider<FaqAndroidUiBuilderModule_FaqRemoteControlFragment.FAQRemoteControlFragmentSubcomponent.Factory> fAQRemoteControlFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_Faq202SettingsControlFragment.FAQ202SettingsControlFragmentSubcomponent.Factory> fAQ202SettingsControlFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_FaqLedPanelSmartControlFragment.FaqLedPanelSmartControlFragmentSubcomponent.Factory> faqLedPanelSmartControlFragmentSubcomponentFactoryProvider;

    /**
     * The module class is Faq2021RemoteControlFragment, yet its nested subcomponent is
     * FAQ202RemoteControlFragmentSubcomponent; the field follows the nested name and sits beside
     * fAQ202RemoteControlViewModelProvider.
     */
    Provider<FaqAndroidUiBuilderModule_Faq2021RemoteControlFragment.FAQ202RemoteControlFragmentSubcomponent.Factory> fAQ202RemoteControlFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_FaqSettingsControlFragment.FAQSettingsControlFragmentSubcomponent.Factory> fAQSettingsControlFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_FaqLedPanelSmartControlV2Fragment.FaqLedPanelSmartControlV2FragmentSubcomponent.Factory> faqLedPanelSmartControlV2FragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_FaqPanelCommonTreatmentFragment.FAQPanelCommonTreatmentFragmentSubcomponent.Factory> fAQPanelCommonTreatmentFragmentSubcomponentFactoryProvider;

    Provider<FaqAndroidUiBuilderModule_FaqLedPanelSettingsFragment.FaqLedPanelSettingsFragmentSubcomponent.Factory> faqLedPanelSettingsFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_FaqCommonTreatment.FAQCommonTreatmentFragmentSubcomponent.Factory> fAQCommonTreatmentFragmentSubcomponentFactoryProvider;

    Provider<ExecuteTreatmentStepUseCase> executeTreatmentStepUseCaseProvider;

    Provider<FaqAndroidUiBuilderModule_Faq202MessageFragment.FAQ202MessageFragmentSubcomponent.Factory> fAQ202MessageFragmentSubcomponentFactoryProvider;

    /**
     * This factory is nested in AndroidUiBuilderModule_FindMyDeviceNewFragment, but the
     * subcomponent and this field drop "New"; the faq-package counterpart is
     * findMyDeviceFragmentSubcomponentFactoryProvider2.
     */
    Provider<AndroidUiBuilderModule_FindMyDeviceNewFragment.FindMyDeviceFragmentSubcomponent.Factory> findMyDeviceFragmentSubcomponentFactoryProvider;

    /**
     * The module class doubles "Find" as FindFindMyDeviceGuideFragment, while the nested
     * subcomponent and this field use FindMyDeviceGuide; the faq-package counterpart is
     * findMyDeviceGuideFragmentSubcomponentFactoryProvider2.
     */
    Provider<AndroidUiBuilderModule_FindFindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent.Factory> findMyDeviceGuideFragmentSubcomponentFactoryProvider;

    Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;
  }
}
