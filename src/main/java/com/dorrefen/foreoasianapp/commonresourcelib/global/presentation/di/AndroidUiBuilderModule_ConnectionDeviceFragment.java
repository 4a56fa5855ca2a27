/*
 * Registers GlobalConnectionDeviceFragment for Dagger Android injection. The module declares a
 * subcomponent whose injector targets this fragment and binds its factory into the class-keyed
 * injector map, so a request made with the fragment's class is routed to this subcomponent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.GlobalConnectionDeviceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidUiBuilderModule_ConnectionDeviceFragment.GlobalConnectionDeviceFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ConnectionDeviceFragment {

    /**
     * Private so the module, used only for its annotations, is never instantiated.
     */
    private AndroidUiBuilderModule_ConnectionDeviceFragment() {
    }

    /**
     * The factory is placed in the map under GlobalConnectionDeviceFragment.class; a duplicate key
     * in one component makes the map fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalConnectionDeviceFragment.class)

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalConnectionDeviceFragmentSubcomponent.Factory factory);

    /**
     * With ActivityScope, scoped bindings live as long as one instance of this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalConnectionDeviceFragmentSubcomponent extends AndroidInjector<GlobalConnectionDeviceFragment>  {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalConnectionDeviceFragment> {
        }
    }

}
