/*
 * Gives FlipLedDeviceSettingsFragment an entry in the dagger-android factory map, so that when the
 * fragment is injected the dispatching injector creates its subcomponent and sets its injected
 * members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.FlipLedDeviceSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FlipLedDeviceSettingsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_FlipLedDeviceSettingsFragment.FlipLedDeviceSettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FlipLedDeviceSettingsFragment {

    /**
     * Blocks instantiation and subclassing; the single binding is abstract and Dagger implements
     * it itself.
     */
    private AndroidUiBuilderModule_FlipLedDeviceSettingsFragment() {
    }

    /**
     * The return type is the wildcard factory type because the map's values must share one type
     * across all fragments.
     */
    @Binds
    @IntoMap
    @ClassKey(FlipLedDeviceSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FlipLedDeviceSettingsFragmentSubcomponent.Factory factory);

    /**
     * ActivityScope bindings here are cached per created subcomponent, which means per injected
     * fragment.
     */
    @ActivityScope
    @Subcomponent
    public interface FlipLedDeviceSettingsFragmentSubcomponent extends AndroidInjector<FlipLedDeviceSettingsFragment> {

        /**
         * The fragment passed to create becomes a binding that its dependencies can request.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FlipLedDeviceSettingsFragment> {
        }
    }

}
