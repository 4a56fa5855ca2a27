/*
 * Adds LedHairbrushProSettingsFragment to dagger.android's class-keyed map of injector factories.
 * When that fragment is injected, the dispatching injector finds this factory by the fragment's
 * class, creates a subcomponent bound to the instance, and lets it inject the fragment's members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.promode.LedHairbrushProSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects LedHairbrushProSettingsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_LedHairbrushProSettingsFragment.LedHairbrushProSettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_LedHairbrushProSettingsFragment {

    private AndroidUiBuilderModule_LedHairbrushProSettingsFragment() {
    }

    /**
     * An instance whose class is not exactly LedHairbrushProSettingsFragment finds no entry here,
     * and injecting it fails at run time.
     */
    @Binds
    @IntoMap
    @ClassKey(LedHairbrushProSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LedHairbrushProSettingsFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface LedHairbrushProSettingsFragmentSubcomponent extends AndroidInjector<LedHairbrushProSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LedHairbrushProSettingsFragment> {
        }
    }

}
