/*
 * Adds GlobalKiwiFamilyOfflineSettingsFragment to the dagger-android injector factory map: the
 * dispatching injector finds this entry by class, builds a subcomponent and fills the fragment's
 * injected members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilyOfflineSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalKiwiFamilyOfflineSettingsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalKiwiFamilyOfflineSettingsFragment.GlobalKiwiFamilyOfflineSettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalKiwiFamilyOfflineSettingsFragment {

    /**
     * Private so the module is neither created nor subclassed; Dagger reads only its abstract
     * binding.
     */
    private AndroidUiBuilderModule_GlobalKiwiFamilyOfflineSettingsFragment() {
    }

    /**
     * Using this ClassKey in a second module of the same graph is a duplicate map key, which
     * Dagger reports as an error.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalKiwiFamilyOfflineSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalKiwiFamilyOfflineSettingsFragmentSubcomponent.Factory factory);

    /**
     * A fresh subcomponent is made per injection, so ActivityScope objects are cached per
     * fragment, not shared across fragments.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalKiwiFamilyOfflineSettingsFragmentSubcomponent extends AndroidInjector<GlobalKiwiFamilyOfflineSettingsFragment> {

        /**
         * create binds the fragment instance into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalKiwiFamilyOfflineSettingsFragment> {
        }
    }

}
