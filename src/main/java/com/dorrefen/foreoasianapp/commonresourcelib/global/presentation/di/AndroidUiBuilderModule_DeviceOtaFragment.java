/*
 * Registers GlobalDeviceOtaFragment with dagger.android. The installing component gets the nested
 * subcomponent as a child, and the @Binds entry makes that subcomponent's factory the one chosen
 * when a GlobalDeviceOtaFragment is injected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_DeviceOtaFragment.GlobalDeviceOtaFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_DeviceOtaFragment {
    private AndroidUiBuilderModule_DeviceOtaFragment() {}

    /**
     * Places the factory in the map of AndroidInjector factories. Another module installed in the
     * same component must not repeat this ClassKey, or the build fails with a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalDeviceOtaFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AndroidUiBuilderModule_DeviceOtaFragment.GlobalDeviceOtaFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link GlobalDeviceOtaFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalDeviceOtaFragmentSubcomponent
            extends AndroidInjector<GlobalDeviceOtaFragment> {

        /**
         * The inherited create takes the fragment being injected and returns a subcomponent built
         * for it alone.
         */
        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<GlobalDeviceOtaFragment> {}
    }
}
