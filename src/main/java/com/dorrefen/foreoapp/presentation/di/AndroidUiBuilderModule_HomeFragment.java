/*
 * Registers HomeFragment with dagger.android. Its subcomponent's factory goes into the class-keyed
 * map of injector factories, so each injection of a HomeFragment builds a new subcomponent that
 * sets the fragment's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.home.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects HomeFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_HomeFragment.HomeFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_HomeFragment {

    /**
     * Private, because the module is used only through its annotations.
     */
    private AndroidUiBuilderModule_HomeFragment() {
    }

    /**
     * The ClassKey is the key under which dagger.android finds this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeFragment> {
        }
    }

}
