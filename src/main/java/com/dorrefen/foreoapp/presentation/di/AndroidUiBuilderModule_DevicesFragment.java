/*
 * Registers DevicesFragment with dagger.android. The module binds the fragment's subcomponent
 * factory into the class-keyed map of injector factories, so each injection of a DevicesFragment
 * builds a new subcomponent that fills the fragment's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.devices.DevicesFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects DevicesFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_DevicesFragment.DevicesFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_DevicesFragment {

    /**
     * Never instantiated; Dagger reads only the annotations.
     */
    private AndroidUiBuilderModule_DevicesFragment() {
    }

    /**
     * Keyed by DevicesFragment, which is the key dagger.android looks up when it injects the
     * fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(DevicesFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DevicesFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface DevicesFragmentSubcomponent extends AndroidInjector<DevicesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DevicesFragment> {
        }
    }

}
