/*
 * Connects LedHairbrushRegularSettingsFragment to a subcomponent that injects it, through the
 * multibound map dagger.android uses to pick an injector by class. The component that includes
 * this module owns the map, and each injection call builds a new subcomponent for the given
 * fragment instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.basicmode.LedHairbrushRegularSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects LedHairbrushRegularSettingsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_LedHairbrushRegularSettingsFragment.LedHairbrushRegularSettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_LedHairbrushRegularSettingsFragment {

    private AndroidUiBuilderModule_LedHairbrushRegularSettingsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(LedHairbrushRegularSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LedHairbrushRegularSettingsFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface LedHairbrushRegularSettingsFragmentSubcomponent extends AndroidInjector<LedHairbrushRegularSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LedHairbrushRegularSettingsFragment> {
        }
    }

}
