/*
 * Registers the Dagger-generated injector for GlobalLunaFamilySettingsLuna3PlusTempFragment. A
 * component that includes this module stores the subcomponent's factory in its class-keyed map. A
 * dispatching injector later looks up the fragment's class there, creates the subcomponent around
 * that fragment, and fills its injected members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.GlobalLunaFamilySettingsLuna3PlusTempFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalLunaFamilySettingsLuna3PlusTempFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment.GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment {

    private AndroidUiBuilderModule_Luna3FamilySettingsLuna3PlusTempFragment() {
    }

    /**
     * Keyed by the fragment class, so a lookup matches only that exact runtime class. A second
     * binding with the same key anywhere in the graph fails the Dagger build as a duplicate map
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalLunaFamilySettingsLuna3PlusTempFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalLunaFamilySettingsLuna3PlusTempFragmentSubcomponent extends AndroidInjector<GlobalLunaFamilySettingsLuna3PlusTempFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalLunaFamilySettingsLuna3PlusTempFragment> {
        }
    }

}
