/*
 * Registers DeviceListFaqFragment for dagger.android injection. The nested subcomponent is added
 * as a child of the installing component, and its factory enters the class-keyed map so the
 * fragment's class leads to its injector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListFaqFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_DeviceListFaqFragment.DeviceListFaqFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_DeviceListFaqFragment {
    private AndroidUiBuilderModule_DeviceListFaqFragment() {}

    /**
     * Contributes a single map entry. Reusing this ClassKey in another module installed in the
     * same component would be reported by Dagger as a duplicate binding.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceListFaqFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AndroidUiBuilderModule_DeviceListFaqFragment.DeviceListFaqFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link DeviceListFaqFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface DeviceListFaqFragmentSubcomponent
            extends AndroidInjector<DeviceListFaqFragment> {

        /**
         * The factory inherits create from AndroidInjector.Factory, which binds the passed
         * fragment instance into the new subcomponent.
         */
        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<DeviceListFaqFragment> {}
    }
}
