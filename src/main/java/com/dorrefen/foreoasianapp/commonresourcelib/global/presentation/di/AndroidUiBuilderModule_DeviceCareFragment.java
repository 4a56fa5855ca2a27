/*
 * Makes GlobalDeviceCareFragment injectable through dagger.android. The nested subcomponent is
 * declared as a child of the component that installs this module. Its factory is contributed to
 * the class-keyed map, where the fragment's class selects it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.devicecare.GlobalDeviceCareFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_DeviceCareFragment.GlobalDeviceCareFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_DeviceCareFragment {
    /**
     * The constructor is private and the class is abstract, so no code can instantiate or extend
     * it from outside. Dagger only reads the annotations.
     */
    private AndroidUiBuilderModule_DeviceCareFragment() {}

    /**
     * Binds the concrete subcomponent factory to the wildcard AndroidInjector.Factory type
     * required by the map's value type.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalDeviceCareFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AndroidUiBuilderModule_DeviceCareFragment.GlobalDeviceCareFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link GlobalDeviceCareFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalDeviceCareFragmentSubcomponent
            extends AndroidInjector<GlobalDeviceCareFragment> {

        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<GlobalDeviceCareFragment> {}
    }
}
