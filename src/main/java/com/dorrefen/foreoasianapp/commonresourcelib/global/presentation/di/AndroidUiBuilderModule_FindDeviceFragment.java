/*
 * Registers GlobalFindDeviceFragment with dagger.android. The installing component gains the
 * nested subcomponent as a child, and the binding below puts that subcomponent's factory in the
 * class-keyed map, so a GlobalFindDeviceFragment is matched to it by class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice.GlobalFindDeviceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_FindDeviceFragment.GlobalFindDeviceFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FindDeviceFragment {
    /**
     * The private constructor prevents instantiation. The module's only method is abstract, so
     * Dagger never creates it.
     */
    private AndroidUiBuilderModule_FindDeviceFragment() {}

    /**
     * Binds the concrete factory to the wildcard factory type that the map values use. A duplicate
     * key from another module installed in the same component would fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalFindDeviceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AndroidUiBuilderModule_FindDeviceFragment.GlobalFindDeviceFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link GlobalFindDeviceFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalFindDeviceFragmentSubcomponent
            extends AndroidInjector<GlobalFindDeviceFragment> {

        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<GlobalFindDeviceFragment> {}
    }
}
