/*
 * Injects GlobalCNRemoteControlFragment by class lookup. Naming the subcomponent in the module
 * exposes its Factory, and the map binding keys that Factory by the fragment's class so dispatch
 * on the runtime class finds it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol.GlobalCNRemoteControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalCNRemoteControlFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_RemoteControlCNUfoFragment.GlobalCNRemoteControlFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_RemoteControlCNUfoFragment {

    private AndroidUiBuilderModule_RemoteControlCNUfoFragment() {
    }

    /**
     * The entry is keyed separately from GlobalUfoRemoteControlFragment, so each class gets its
     * own injector. A subclass of either finds neither entry.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalCNRemoteControlFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalCNRemoteControlFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalCNRemoteControlFragmentSubcomponent extends AndroidInjector<GlobalCNRemoteControlFragment> {

        /**
         * The inherited create(instance) binds this fragment inside the new subcomponent before
         * injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalCNRemoteControlFragment> {
        }
    }

}
