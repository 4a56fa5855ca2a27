/*
 * Registers an injector factory for GlobalBasicTreatmentSettingFragment in dagger.android's
 * class-keyed map, so the dispatching injector can create one subcomponent per fragment instance
 * and inject its members. The key is that fragment class, whatever name the module carries.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalBasicTreatmentSettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalBasicTreatmentSettingFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalRegularTreatmentSettingFragment.GlobalBasicTreatmentSettingFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalRegularTreatmentSettingFragment {

    private AndroidUiBuilderModule_GlobalRegularTreatmentSettingFragment() {
    }

    /**
     * Lookup is by the fragment's exact class, so a subclass finds no entry here; a second binding
     * under the same key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalBasicTreatmentSettingFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalBasicTreatmentSettingFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalBasicTreatmentSettingFragmentSubcomponent extends AndroidInjector<GlobalBasicTreatmentSettingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalBasicTreatmentSettingFragment> {
        }
    }

}
