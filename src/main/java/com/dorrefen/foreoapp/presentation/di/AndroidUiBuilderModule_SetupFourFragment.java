/*
 * Lets Dagger Android inject SetupFourFragment by contributing the nested subcomponent factory to
 * the injector map under the fragment's class. The component that includes this module becomes the
 * subcomponent's parent, so its bindings are visible here.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupFourFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is in charge of providing the injectable components for the {@link SetupFourFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_SetupFourFragment.SetupFourFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_SetupFourFragment {

    private AndroidUiBuilderModule_SetupFourFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SetupFourFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetupFourFragmentSubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface SetupFourFragmentSubcomponent extends AndroidInjector<SetupFourFragment> {

        /**
         * create receives the fragment instance and returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SetupFourFragment> {

        }
    }
}
