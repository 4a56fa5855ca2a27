/*
 * Lists FlipPlayDeviceSettingsFragment in the class-keyed map of injector factories; injecting the
 * fragment looks up this key, creates a subcomponent from the factory and fills the fragment's
 * injected fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.devicesettings.FlipPlayDeviceSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FlipPlayDeviceSettingsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_FlipPlayDeviceSettingsFragment.FlipPlayDeviceSettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FlipPlayDeviceSettingsFragment {

    /**
     * Private constructor: Dagger reads only the annotations and the abstract binding, never an
     * instance.
     */
    private AndroidUiBuilderModule_FlipPlayDeviceSettingsFragment() {
    }

    /**
     * Dagger holds this factory behind a Provider in the map, so the subcomponent is created only
     * when this fragment is actually injected.
     */
    @Binds
    @IntoMap
    @ClassKey(FlipPlayDeviceSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FlipPlayDeviceSettingsFragmentSubcomponent.Factory factory);

    /**
     * Dagger rejects a subcomponent whose ancestor has the same scope, so the including component
     * needs a different one.
     */
    @ActivityScope
    @Subcomponent
    public interface FlipPlayDeviceSettingsFragmentSubcomponent extends AndroidInjector<FlipPlayDeviceSettingsFragment> {

        /**
         * create(fragment) places the fragment into the new subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FlipPlayDeviceSettingsFragment> {
        }
    }

}
