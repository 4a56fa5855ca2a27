/*
 * Makes OtherDeviceSettingsFragment injectable. The module's subcomponents attribute exposes the
 * Factory, and the map binding lets an injector dispatching on the instance's class create this
 * subcomponent and inject the fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.settings.OtherDeviceSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects OtherDeviceSettingsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_OtherDeviceSettingsFragment.OtherDeviceSettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_OtherDeviceSettingsFragment {

    /**
     * Every method is abstract, so Dagger never needs an instance of this module, and the
     * constructor is private.
     */
    private AndroidUiBuilderModule_OtherDeviceSettingsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(OtherDeviceSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(OtherDeviceSettingsFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface OtherDeviceSettingsFragmentSubcomponent extends AndroidInjector<OtherDeviceSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OtherDeviceSettingsFragment> {
        }
    }

}
