/*
 * Wires SetupFiveFragment into Dagger Android injection: the map binding exposes the nested
 * subcomponent's factory, and each factory call yields a subcomponent that injects one fragment
 * instance.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupFiveFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is in charge of providing the injectable components for the {@link SetupFiveFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_SetupFiveFragment.SetupFiveFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_SetupFiveFragment {

    /**
     * Blocks instantiation, since Dagger needs no module instance for abstract bindings.
     */
    private AndroidUiBuilderModule_SetupFiveFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SetupFiveFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetupFiveFragmentSubcomponent.Factory builder);

    /**
     * Bindings marked ActivityScope here are held once per subcomponent instance, not shared
     * across fragments.
     */
    @Subcomponent
    @ActivityScope
    public interface SetupFiveFragmentSubcomponent extends AndroidInjector<SetupFiveFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SetupFiveFragment> {

        }
    }
}
