/*
 * Adds GlobalCommonTreatmentSettingsDialog to the class-keyed map of injector factories, so the
 * dispatching injector creates a subcomponent for the dialog by its class and fills its injected
 * fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalCommonTreatmentSettingsDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalCommonTreatmentSettingsDialog.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalCommonTreatmentSettingsDialog.GlobalCommonTreatmentSettingsDialogSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalCommonTreatmentSettingsDialog {

    /**
     * Private constructor: Dagger implements the abstract binding itself, so the module is never
     * instantiated or extended.
     */
    private AndroidUiBuilderModule_GlobalCommonTreatmentSettingsDialog() {
    }

    /**
     * The key matches only the exact dialog class; a subclass finds no factory here and its
     * injection fails.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalCommonTreatmentSettingsDialog.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalCommonTreatmentSettingsDialogSubcomponent.Factory factory);

    /**
     * No ancestor component may also be ActivityScope, because Dagger forbids repeating a scope in
     * the chain.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalCommonTreatmentSettingsDialogSubcomponent extends AndroidInjector<GlobalCommonTreatmentSettingsDialog> {

        /**
         * create(dialog) binds the dialog instance so that its dependencies can request it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalCommonTreatmentSettingsDialog> {
        }
    }

}
