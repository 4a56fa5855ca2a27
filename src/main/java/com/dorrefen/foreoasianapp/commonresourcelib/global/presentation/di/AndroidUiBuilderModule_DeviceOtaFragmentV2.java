/*
 * Registers the fragment class named in this file's ClassKey for dagger.android injection. The
 * nested subcomponent is added as a child of the installing component, and its factory goes into
 * the class-keyed map under that fragment class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_DeviceOtaFragmentV2.GlobalDeviceTelinkOtaFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_DeviceOtaFragmentV2 {
    /**
     * Being private and abstract, the module can be neither instantiated nor subclassed from
     * outside. Dagger uses only its annotations.
     */
    private AndroidUiBuilderModule_DeviceOtaFragmentV2() {}

    /**
     * The key is a different class from the one bound in GlobalDeviceOtaFragment's module, so both
     * entries can sit in the same map without clashing.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalDeviceTelinkOtaFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AndroidUiBuilderModule_DeviceOtaFragmentV2.GlobalDeviceTelinkOtaFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link GlobalDeviceTelinkOtaFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalDeviceTelinkOtaFragmentSubcomponent
            extends AndroidInjector<GlobalDeviceTelinkOtaFragment> {

        /**
         * Because create binds the passed fragment instance, the fragment can itself be a
         * dependency of objects built in this subcomponent.
         */
        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<GlobalDeviceTelinkOtaFragment> {}
    }
}
