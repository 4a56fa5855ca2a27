/*
 * Gives the device-list fragment imported above a dagger.android injector. The @Module
 * subcomponents entry adds the nested subcomponent as a child of the installing component. The
 * binding below files that subcomponent's factory in the injector map under the fragment's class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListDorrefenFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_DeviceListDorrefenFragment.DeviceListDorrefenFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_DeviceListDorrefenFragment {
    private AndroidUiBuilderModule_DeviceListDorrefenFragment() {}

    /**
     * The ClassKey must match the fragment's runtime class exactly. If it does not, the map lookup
     * misses and that fragment cannot be injected this way.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceListDorrefenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AndroidUiBuilderModule_DeviceListDorrefenFragment.DeviceListDorrefenFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link DeviceListDorrefenFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface DeviceListDorrefenFragmentSubcomponent
            extends AndroidInjector<DeviceListDorrefenFragment> {

        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<DeviceListDorrefenFragment> {}
    }
}
