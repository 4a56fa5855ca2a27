/*
 * Provides SupportFragment's injector to Dagger Android: the map entry keyed by its class points
 * to the nested subcomponent factory, which builds a fresh subcomponent for each fragment
 * injected.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.support.SupportFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is in charge of providing the injectable components for the {@link SupportFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_SupportFragment.SupportFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_SupportFragment {

    private AndroidUiBuilderModule_SupportFragment() {}

    /**
     * Keys must be unique across the graph, so a second binding for SupportFragment would fail the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(SupportFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportFragmentSubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportFragment> {

        }
    }
}
