/*
 * Registers Luna5LedSettingsFragment with the dispatching injector. Its subcomponent factory is
 * stored in the class-keyed map, looked up when such a fragment is injected, and used to create a
 * subcomponent that injects that fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings.Luna5LedSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Luna5LedSettingsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna5LedSettingsFragment.Luna5LedSettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna5LedSettingsFragment {

    private AndroidUiBuilderModule_Luna5LedSettingsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(Luna5LedSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Luna5LedSettingsFragmentSubcomponent.Factory factory);

    /**
     * Typed to Luna5LedSettingsFragment, so the factory accepts only that fragment class.
     */
    @ActivityScope
    @Subcomponent
    public interface Luna5LedSettingsFragmentSubcomponent extends AndroidInjector<Luna5LedSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Luna5LedSettingsFragment> {
        }
    }

}
