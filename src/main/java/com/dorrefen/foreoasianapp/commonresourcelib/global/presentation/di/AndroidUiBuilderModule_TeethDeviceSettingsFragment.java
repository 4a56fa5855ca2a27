/*
 * Registers TeethDeviceSettingsFragment for injection by class lookup. The module makes the
 * subcomponent's Factory bindable, and the multibinding below keys it by the fragment's exact
 * class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.devicesettings.TeethDeviceSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects TeethDeviceSettingsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_TeethDeviceSettingsFragment.TeethDeviceSettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_TeethDeviceSettingsFragment {

    private AndroidUiBuilderModule_TeethDeviceSettingsFragment() {
    }

    /**
     * This binds the Factory to the map's wildcard factory type. Only this exact class matches,
     * and a second entry with the same key in a component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(TeethDeviceSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TeethDeviceSettingsFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent lists no modules, so it uses parent bindings, and its ActivityScope must
     * not repeat any ancestor's scope.
     */
    @ActivityScope
    @Subcomponent
    public interface TeethDeviceSettingsFragmentSubcomponent extends AndroidInjector<TeethDeviceSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeethDeviceSettingsFragment> {
        }
    }

}
