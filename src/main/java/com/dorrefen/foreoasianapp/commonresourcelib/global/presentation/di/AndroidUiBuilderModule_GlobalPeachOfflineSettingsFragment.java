/*
 * Adds GlobalPeachOfflineSettingsFragment to the dagger-android factory map, so the dispatching
 * injector finds the fragment's subcomponent factory by class on injection and fills the
 * fragment's fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.GlobalPeachOfflineSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalPeachOfflineSettingsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalPeachOfflineSettingsFragment.GlobalPeachOfflineSettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalPeachOfflineSettingsFragment {

    /**
     * Private so the module is never instantiated or subclassed; its single abstract binding is
     * all Dagger needs.
     */
    private AndroidUiBuilderModule_GlobalPeachOfflineSettingsFragment() {
    }

    /**
     * Binding this ClassKey in a second module of the same graph is a duplicate map key, which
     * Dagger rejects.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalPeachOfflineSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalPeachOfflineSettingsFragmentSubcomponent.Factory factory);

    /**
     * No ancestor component may carry ActivityScope; a new subcomponent, with its own scoped
     * objects, is made per injection.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalPeachOfflineSettingsFragmentSubcomponent extends AndroidInjector<GlobalPeachOfflineSettingsFragment> {

        /**
         * create binds the fragment instance for its dependencies to request.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalPeachOfflineSettingsFragment> {
        }
    }

}
