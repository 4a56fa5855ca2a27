/*
 * Registers Luna4PlaySettingsFragment for member injection by class. The nested subcomponent's
 * factory is stored in the component's injector map, and the dispatching injector uses it to
 * create a subcomponent and inject each such fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.settings.Luna4PlaySettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Luna4PlaySettingsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna4PlaySetttingsFragment.Luna4PlaySettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna4PlaySetttingsFragment {

    private AndroidUiBuilderModule_Luna4PlaySetttingsFragment() {
    }

    /**
     * Entry key is Luna4PlaySettingsFragment, whatever this module is named, so renaming the
     * module leaves lookups unchanged.
     */
    @Binds
    @IntoMap
    @ClassKey(Luna4PlaySettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Luna4PlaySettingsFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings declared in it live as long as this one subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface Luna4PlaySettingsFragmentSubcomponent extends AndroidInjector<Luna4PlaySettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Luna4PlaySettingsFragment> {
        }
    }

}
