/*
 * Adds GlobalAdvancedTreatmentSettingFragment to the class-keyed map of injector factories, so
 * that injecting it builds its own subcomponent and fills its fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalAdvancedTreatmentSettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalAdvancedTreatmentSettingFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalAdvancedTreatmentFragment.GlobalAdvancedTreatmentSettingFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalAdvancedTreatmentFragment {

    /**
     * Private so the module cannot be instantiated or extended; Dagger uses only its annotations
     * and abstract binding.
     */
    private AndroidUiBuilderModule_GlobalAdvancedTreatmentFragment() {
    }

    /**
     * The key is the exact fragment class; injecting a subclass finds no factory under this entry
     * and fails.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalAdvancedTreatmentSettingFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalAdvancedTreatmentSettingFragmentSubcomponent.Factory factory);

    /**
     * ActivityScope may not also appear on an ancestor component, because Dagger forbids repeating
     * a scope in one chain.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalAdvancedTreatmentSettingFragmentSubcomponent extends AndroidInjector<GlobalAdvancedTreatmentSettingFragment> {

        /**
         * create, inherited from AndroidInjector.Factory, makes the fragment instance injectable
         * within this subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalAdvancedTreatmentSettingFragment> {
        }
    }

}
