/*
 * Makes SetupThreeFragment injectable through Dagger Android by mapping its class to the nested
 * subcomponent's factory. If no parent component installs this module, the lookup for this class
 * finds no factory and injection fails.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupThreeFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is in charge of providing the injectable components for the {@link SetupThreeFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_SetupThreeFragment.SetupThreeFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_SetupThreeFragment {

    /**
     * Private so the module is neither created nor subclassed elsewhere.
     */
    private AndroidUiBuilderModule_SetupThreeFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SetupThreeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetupThreeFragmentSubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface SetupThreeFragmentSubcomponent extends AndroidInjector<SetupThreeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SetupThreeFragment> {

        }
    }
}
