/*
 * Binds an injector factory for Issa4SettingsFragment into dagger.android's map keyed by class.
 * Each time such a fragment is injected, a new subcomponent is created for the instance, so
 * objects scoped to it are never shared between two fragments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Issa4SettingsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Issa4SettingsFragment.Issa4SettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Issa4SettingsFragment {

    /**
     * Private so the module cannot be instantiated; only its annotations matter.
     */
    private AndroidUiBuilderModule_Issa4SettingsFragment() {
    }

    /**
     * Any other fragment class, a subclass included, has no entry here.
     */
    @Binds
    @IntoMap
    @ClassKey(Issa4SettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Issa4SettingsFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface Issa4SettingsFragmentSubcomponent extends AndroidInjector<Issa4SettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Issa4SettingsFragment> {
        }
    }

}
