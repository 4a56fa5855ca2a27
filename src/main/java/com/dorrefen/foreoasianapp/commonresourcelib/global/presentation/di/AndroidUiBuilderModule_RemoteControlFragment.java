/*
 * Makes GlobalUfoRemoteControlFragment injectable. The module annotation makes the subcomponent's
 * Factory bindable, and the binding below stores it in the injector map under the fragment's exact
 * class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalUfoRemoteControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalUfoRemoteControlFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_RemoteControlFragment.GlobalUfoRemoteControlFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_RemoteControlFragment {

    /**
     * Every member is abstract, so no module instance is ever needed.
     */
    private AndroidUiBuilderModule_RemoteControlFragment() {
    }

    /**
     * A duplicate ClassKey for this fragment in the same component is rejected at build time. The
     * lookup does not extend to subclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalUfoRemoteControlFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalUfoRemoteControlFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalUfoRemoteControlFragmentSubcomponent extends AndroidInjector<GlobalUfoRemoteControlFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalUfoRemoteControlFragment> {
        }
    }

}
