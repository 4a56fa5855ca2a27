/*
 * Registers SetupOneFragment for member injection: a dispatching injector finds the factory bound
 * below by the fragment's class, builds the nested subcomponent for that instance and calls inject
 * on it.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupOneFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is in charge of providing the injectable components for the {@link SetupOneFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_SetupOneFragment.SetupOneFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_SetupOneFragment {

    private AndroidUiBuilderModule_SetupOneFragment() {}

    /**
     * The parameter is the subcomponent's own factory, and Binds only exposes it under the wider
     * map value type, adding no provider code.
     */
    @Binds
    @IntoMap
    @ClassKey(SetupOneFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetupOneFragmentSubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface SetupOneFragmentSubcomponent extends AndroidInjector<SetupOneFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SetupOneFragment> {

        }
    }
}
