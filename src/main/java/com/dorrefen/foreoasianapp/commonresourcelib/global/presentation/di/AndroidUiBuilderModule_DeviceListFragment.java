/*
 * Links DeviceListFragment to dagger.android. Installing this module declares the nested
 * subcomponent as a child, and the map binding makes its factory findable by the fragment's class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_DeviceListFragment.DeviceListFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_DeviceListFragment {
    /**
     * The private constructor blocks instantiation. The module is used only through its abstract
     * binding, so Dagger never creates it.
     */
    private AndroidUiBuilderModule_DeviceListFragment() {}

    /**
     * Keyed by the exact DeviceListFragment class, so subclasses need entries of their own.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AndroidUiBuilderModule_DeviceListFragment.DeviceListFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link DeviceListFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface DeviceListFragmentSubcomponent
            extends AndroidInjector<DeviceListFragment> {

        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<DeviceListFragment> {}
    }
}
