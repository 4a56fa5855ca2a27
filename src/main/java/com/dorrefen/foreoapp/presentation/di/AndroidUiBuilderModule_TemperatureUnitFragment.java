/*
 * Sets up injection for TemperatureUnitFragment: the bound method places the nested subcomponent's
 * factory in the class-keyed injector map, and the dispatching injector picks it by the fragment's
 * class. The resulting subcomponent then injects that fragment using bindings from itself and its
 * parent component.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.profile.settings.temperature.TemperatureUnitFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is in charge of providing the injectable components for the {@link TemperatureUnitFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_TemperatureUnitFragment.TemperatureUnitFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_TemperatureUnitFragment {

    private AndroidUiBuilderModule_TemperatureUnitFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TemperatureUnitFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TemperatureUnitFragmentSubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface TemperatureUnitFragmentSubcomponent extends AndroidInjector<TemperatureUnitFragment> {

        /**
         * create takes the fragment instance and returns a new subcomponent ready to inject it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TemperatureUnitFragment> {

        }
    }
}
