package com.dorrefen.foreoapp.di;

import android.app.Application;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FaqCommonTreatment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FaqPanelCommonTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FindFindMyDeviceGuideFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_FindMyDeviceNewFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalAdvancedTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalCommonAdvancedFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalCommonTreatmentFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalCommonTreatmentSettingsDialog;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalKiwiFamilyOfflineSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalKiwiFamilySmartControlFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalOfflineSettingsDialogFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalPeachOfflineSettingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalRegularTreatmentCardsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalRegularTreatmentSettingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassageFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4PlaySetttingsFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4PlayStartCleaningFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_Luna4playSmartSettingFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_PeachSensorFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ReminderCalendarFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ReminderEditFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_ReminderListFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TreatmentCompletedFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_TreatmentReminderPushFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_UfoLedPhotorejuvenationFragment;
import dagger.internal.Provider;

/**
 * Entry point for the application's dependency graph. The nested AppComponentImpl holds the
 * bindings, and each fragment or dialog listed below gets its own subcomponent factory.
 */
public final class DaggerAppComponent {
    /**
     * Holds one Provider per subcomponent factory. The fields stay null until initialize6 assigns
     * them, so nothing may call get() on them before that method has run.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Each field's type pairs a builder module with the subcomponent nested in it. The field
         * name follows the subcomponent, not the module, so the two can differ. For example, the
         * one for AndroidUiBuilderModule_FindMyDeviceNewFragment is
         * findMyDeviceFragmentSubcomponentFactoryProvider.
         */
        Provider<AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassageFragment.GlobalTelinkLuna3PlusMassageFragmentSubcomponent.Factory> globalTelinkLuna3PlusMassageFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_GlobalPeachOfflineSettingsFragment.GlobalPeachOfflineSettingsFragmentSubcomponent.Factory> globalPeachOfflineSettingsFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_PeachSensorFragment.PeachSensorFragmentSubcomponent.Factory> peachSensorFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_UfoLedPhotorejuvenationFragment.GlobalUfoLedPhotorejuvenationFragmentSubcomponent.Factory> globalUfoLedPhotorejuvenationFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_GlobalCommonAdvancedFragment.GlobalCommonAdvancedFragmentSubcomponent.Factory> globalCommonAdvancedFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_GlobalCommonTreatmentFragment.GlobalCommonTreatmentFragmentSubcomponent.Factory> globalCommonTreatmentFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_FaqCommonTreatment.FAQCommonTreatmentFragmentSubcomponent.Factory> fAQCommonTreatmentFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_FaqPanelCommonTreatmentFragment.FAQPanelCommonTreatmentFragmentSubcomponent.Factory> fAQPanelCommonTreatmentFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_GlobalKiwiFamilySmartControlFragment.GlobalKiwiFamilySmartControlFragmentSubcomponent.Factory> globalKiwiFamilySmartControlFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_GlobalKiwiFamilyOfflineSettingsFragment.GlobalKiwiFamilyOfflineSettingsFragmentSubcomponent.Factory> globalKiwiFamilyOfflineSettingsFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_ReminderCalendarFragment.ReminderCalendarFragmentSubcomponent.Factory> reminderCalendarFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_GlobalAdvancedTreatmentFragment.GlobalAdvancedTreatmentSettingFragmentSubcomponent.Factory> globalAdvancedTreatmentSettingFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_GlobalRegularTreatmentSettingFragment.GlobalBasicTreatmentSettingFragmentSubcomponent.Factory> globalBasicTreatmentSettingFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_GlobalRegularTreatmentCardsFragment.GlobalRegularTreatmentSettingFragmentSubcomponent.Factory> globalRegularTreatmentSettingFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_GlobalCommonTreatmentSettingsDialog.GlobalCommonTreatmentSettingsDialogSubcomponent.Factory> globalCommonTreatmentSettingsDialogSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_GlobalOfflineSettingsDialogFragment.GlobalOfflineSettingsDialogFragmentSubcomponent.Factory> globalOfflineSettingsDialogFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_FindMyDeviceNewFragment.FindMyDeviceFragmentSubcomponent.Factory> findMyDeviceFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_FindFindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent.Factory> findMyDeviceGuideFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_Luna4PlaySetttingsFragment.Luna4PlaySettingsFragmentSubcomponent.Factory> luna4PlaySettingsFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_Luna4PlayStartCleaningFragment.Luna4PlayStartCleaningFragmentSubcomponent.Factory> luna4PlayStartCleaningFragmentSubcomponentFactoryProvider;

        Provider<AndroidUiBuilderModule_Luna4playSmartSettingFragment.Luna4playSmartSettingFragmentSubcomponent.Factory> luna4playSmartSettingFragmentSubcomponentFactoryProvider;

        /**
         * Assigns the subcomponent factory providers in one pass. The assignments are independent
         * and none of them builds a factory yet. A factory is only constructed when its provider's
         * get() runs, so this order can change without affecting which factory a later lookup
         * receives. Every factory gets the same appComponentImpl. Each subcomponent built from it
         * therefore shares this component's bindings instead of getting copies.
         */
        private void initialize6(final DataModule dataModuleParam,
            final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
            final ProductMappingModule productMappingModuleParam,
            final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
            final AppResourceDataModule appResourceDataModuleParam,
            final Application applicationParam) {
            // All providers below follow one pattern: an anonymous Provider whose get() builds a
            // new factory and passes it appComponentImpl. That field is read inside get(), when a
            // factory is requested, not when the provider is created. So it only has to be set by
            // the first get() call, not by the time this line runs.
            this.globalTelinkLuna3PlusMassageFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassageFragment.GlobalTelinkLuna3PlusMassageFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassageFragment.GlobalTelinkLuna3PlusMassageFragmentSubcomponent.Factory get(

                ) {
                    // A new factory object is returned on every call and nothing is cached. Two
                    // lookups for this fragment yield two distinct factories, which both point at
                    // the same appComponentImpl.
                    return new GlobalTelinkLuna3PlusMassageFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.globalPeachOfflineSettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalPeachOfflineSettingsFragment.GlobalPeachOfflineSettingsFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_GlobalPeachOfflineSettingsFragment.GlobalPeachOfflineSettingsFragmentSubcomponent.Factory get(

                ) {
                    return new GlobalPeachOfflineSettingsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.peachSensorFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_PeachSensorFragment.PeachSensorFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_PeachSensorFragment.PeachSensorFragmentSubcomponent.Factory get(

                ) {
                    return new PeachSensorFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The two reminder screens each get their own factory. A change to the list fragment's
            // subcomponent does not reach the edit fragment's, and the reverse also holds.
            this.reminderListFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_ReminderListFragment.ReminderListFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_ReminderListFragment.ReminderListFragmentSubcomponent.Factory get(

                ) {
                    return new ReminderListFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.reminderEditFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_ReminderEditFragment.ReminderEditFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_ReminderEditFragment.ReminderEditFragmentSubcomponent.Factory get(

                ) {
                    return new ReminderEditFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.globalUfoLedPhotorejuvenationFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_UfoLedPhotorejuvenationFragment.GlobalUfoLedPhotorejuvenationFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_UfoLedPhotorejuvenationFragment.GlobalUfoLedPhotorejuvenationFragmentSubcomponent.Factory get(

                ) {
                    return new GlobalUfoLedPhotorejuvenationFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.globalCommonAdvancedFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalCommonAdvancedFragment.GlobalCommonAdvancedFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_GlobalCommonAdvancedFragment.GlobalCommonAdvancedFragmentSubcomponent.Factory get(

                ) {
                    return new GlobalCommonAdvancedFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.globalCommonTreatmentFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalCommonTreatmentFragment.GlobalCommonTreatmentFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_GlobalCommonTreatmentFragment.GlobalCommonTreatmentFragmentSubcomponent.Factory get(

                ) {
                    return new GlobalCommonTreatmentFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.fAQCommonTreatmentFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_FaqCommonTreatment.FAQCommonTreatmentFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_FaqCommonTreatment.FAQCommonTreatmentFragmentSubcomponent.Factory get(

                ) {
                    return new FAQCommonTreatmentFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.fAQPanelCommonTreatmentFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_FaqPanelCommonTreatmentFragment.FAQPanelCommonTreatmentFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_FaqPanelCommonTreatmentFragment.FAQPanelCommonTreatmentFragmentSubcomponent.Factory get(

                ) {
                    return new FAQPanelCommonTreatmentFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.globalKiwiFamilySmartControlFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalKiwiFamilySmartControlFragment.GlobalKiwiFamilySmartControlFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_GlobalKiwiFamilySmartControlFragment.GlobalKiwiFamilySmartControlFragmentSubcomponent.Factory get(

                ) {
                    return new GlobalKiwiFamilySmartControlFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.globalKiwiFamilyOfflineSettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalKiwiFamilyOfflineSettingsFragment.GlobalKiwiFamilyOfflineSettingsFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_GlobalKiwiFamilyOfflineSettingsFragment.GlobalKiwiFamilyOfflineSettingsFragmentSubcomponent.Factory get(

                ) {
                    return new GlobalKiwiFamilyOfflineSettingsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // Like the others, this provider's get() only builds
            // TreatmentCompletedFragmentSubcomponentFactory from appComponentImpl. It reads none
            // of the module or application parameters passed to this method.
            this.treatmentCompletedFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_TreatmentCompletedFragment.TreatmentCompletedFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_TreatmentCompletedFragment.TreatmentCompletedFragmentSubcomponent.Factory get(

                ) {
                    return new TreatmentCompletedFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The calendar provider is assigned later in this method than the list and edit ones,
            // but that has no effect. The providers don't depend on one another, and no factory
            // exists until get() is called.
            this.reminderCalendarFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_ReminderCalendarFragment.ReminderCalendarFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_ReminderCalendarFragment.ReminderCalendarFragmentSubcomponent.Factory get(

                ) {
                    return new ReminderCalendarFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.treatmentReminderPushFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_TreatmentReminderPushFragment.TreatmentReminderPushFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_TreatmentReminderPushFragment.TreatmentReminderPushFragmentSubcomponent.Factory get(

                ) {
                    return new TreatmentReminderPushFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.globalAdvancedTreatmentSettingFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalAdvancedTreatmentFragment.GlobalAdvancedTreatmentSettingFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_GlobalAdvancedTreatmentFragment.GlobalAdvancedTreatmentSettingFragmentSubcomponent.Factory get(

                ) {
                    return new GlobalAdvancedTreatmentSettingFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The field name and the module name don't match here. The module is
            // GlobalRegularTreatmentSettingFragment, but its subcomponent, and so this field, is
            // GlobalBasicTreatmentSetting. Keep the pair together when renaming, or the wrong
            // factory ends up behind the name.
            this.globalBasicTreatmentSettingFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalRegularTreatmentSettingFragment.GlobalBasicTreatmentSettingFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_GlobalRegularTreatmentSettingFragment.GlobalBasicTreatmentSettingFragmentSubcomponent.Factory get(

                ) {
                    return new GlobalBasicTreatmentSettingFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // This is the mirror of the binding above. The module is
            // GlobalRegularTreatmentCardsFragment, while the subcomponent and field are named
            // GlobalRegularTreatmentSetting. The two sibling fields carry the names of different
            // modules, so don't swap them to make the names line up.
            this.globalRegularTreatmentSettingFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalRegularTreatmentCardsFragment.GlobalRegularTreatmentSettingFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_GlobalRegularTreatmentCardsFragment.GlobalRegularTreatmentSettingFragmentSubcomponent.Factory get(

                ) {
                    return new GlobalRegularTreatmentSettingFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.globalCommonTreatmentSettingsDialogSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalCommonTreatmentSettingsDialog.GlobalCommonTreatmentSettingsDialogSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_GlobalCommonTreatmentSettingsDialog.GlobalCommonTreatmentSettingsDialogSubcomponent.Factory get(

                ) {
                    return new GlobalCommonTreatmentSettingsDialogSubcomponentFactory(appComponentImpl);
                }
            };
            // This dialog factory is separate from the one for GlobalCommonTreatmentSettingsDialog
            // above. Each dialog type has its own subcomponent and its own factory.
            this.globalOfflineSettingsDialogFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_GlobalOfflineSettingsDialogFragment.GlobalOfflineSettingsDialogFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_GlobalOfflineSettingsDialogFragment.GlobalOfflineSettingsDialogFragmentSubcomponent.Factory get(

                ) {
                    return new GlobalOfflineSettingsDialogFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The returned class, AUBM_FMDNF_FindMyDeviceFragmentSubcomponentFactory, carries a
            // prefix the other factories lack. The subcomponent is still the one nested in
            // AndroidUiBuilderModule_FindMyDeviceNewFragment, so renaming the returned class does
            // not change the provider's type.
            this.findMyDeviceFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_FindMyDeviceNewFragment.FindMyDeviceFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_FindMyDeviceNewFragment.FindMyDeviceFragmentSubcomponent.Factory get(

                ) {
                    return new AUBM_FMDNF_FindMyDeviceFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The returned class here, AUBM_FFMDGF_FindMyDeviceGuideFragmentSubcomponentFactory,
            // is also prefixed. Its type comes from
            // AndroidUiBuilderModule_FindFindMyDeviceGuideFragment, whose name repeats "Find". The
            // field name drops the repeat, so search by the subcomponent name, not the module
            // name.
            this.findMyDeviceGuideFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_FindFindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_FindFindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent.Factory get(

                ) {
                    return new AUBM_FFMDGF_FindMyDeviceGuideFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // This module's name is spelled Luna4PlaySetttingsFragment with three t's. The
            // subcomponent and field use Luna4PlaySettingsFragment. References must keep each
            // spelling where it stands, or the module type no longer resolves.
            this.luna4PlaySettingsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna4PlaySetttingsFragment.Luna4PlaySettingsFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_Luna4PlaySetttingsFragment.Luna4PlaySettingsFragmentSubcomponent.Factory get(

                ) {
                    return new Luna4PlaySettingsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.luna4PlayStartCleaningFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna4PlayStartCleaningFragment.Luna4PlayStartCleaningFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_Luna4PlayStartCleaningFragment.Luna4PlayStartCleaningFragmentSubcomponent.Factory get(

                ) {
                    return new Luna4PlayStartCleaningFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // This module and its subcomponent use a lower-case "play"
            // (Luna4playSmartSettingFragment), unlike the two Luna4Play entries above. The names
            // only match with that exact casing.
            this.luna4playSmartSettingFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_Luna4playSmartSettingFragment.Luna4playSmartSettingFragmentSubcomponent.Factory>() {
                @Override
                public AndroidUiBuilderModule_Luna4playSmartSettingFragment.Luna4playSmartSettingFragmentSubcomponent.Factory get(

                ) {
                    return new Luna4playSmartSettingFragmentSubcomponentFactory(appComponentImpl);
                }
            };
        }
    }
}
