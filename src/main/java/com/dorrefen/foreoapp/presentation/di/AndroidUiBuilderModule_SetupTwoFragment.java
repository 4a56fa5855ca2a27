/*
 * Connects SetupTwoFragment to Dagger Android: the class-keyed map entry supplies the nested
 * subcomponent factory, and the subcomponent created from it injects the fields of that one
 * fragment.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.deviceregistration.setup.SetupTwoFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is in charge of providing the injectable components for the {@link SetupTwoFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_SetupTwoFragment.SetupTwoFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_SetupTwoFragment {

    private AndroidUiBuilderModule_SetupTwoFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SetupTwoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetupTwoFragmentSubcomponent.Factory builder);

    /**
     * Anything this subcomponent injects must be bound here or in an ancestor component, and
     * ActivityScope bindings are kept per subcomponent instance.
     */
    @Subcomponent
    @ActivityScope
    public interface SetupTwoFragmentSubcomponent extends AndroidInjector<SetupTwoFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SetupTwoFragment> {

        }
    }
}
