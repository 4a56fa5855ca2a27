/*
 * Registers MainFragment with dagger.android. The fragment's subcomponent factory is bound into
 * the class-keyed map of injector factories, so each injection of a MainFragment gets a fresh
 * subcomponent that sets the fragment's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.main.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects MainFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_MainFragment.MainFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_MainFragment {

    /**
     * Private so that nothing instantiates the module.
     */
    private AndroidUiBuilderModule_MainFragment() {
    }

    /**
     * This map entry, keyed by the fragment class, is where dagger.android finds the injector
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MainFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MainFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainFragment> {
        }
    }

}
