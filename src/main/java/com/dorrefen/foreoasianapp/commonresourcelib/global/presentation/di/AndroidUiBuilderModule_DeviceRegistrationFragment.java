/*
 * Prepares GlobalDeviceRegistrationFragment for dagger.android injection. The @Module
 * subcomponents entry adds the nested subcomponent as a child of the installing component. The
 * binding below contributes its factory to the injector map, so the fragment's class selects it at
 * injection time.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.GlobalDeviceRegistrationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_DeviceRegistrationFragment.GlobalDeviceRegistrationFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_DeviceRegistrationFragment {
    private AndroidUiBuilderModule_DeviceRegistrationFragment() {}

    /**
     * Binds the concrete factory to AndroidInjector.Factory<?> so it fits the map's value type.
     * The key must equal the fragment's exact runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalDeviceRegistrationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AndroidUiBuilderModule_DeviceRegistrationFragment.GlobalDeviceRegistrationFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link GlobalDeviceRegistrationFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalDeviceRegistrationFragmentSubcomponent
            extends AndroidInjector<GlobalDeviceRegistrationFragment> {

        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<GlobalDeviceRegistrationFragment> {}
    }
}
