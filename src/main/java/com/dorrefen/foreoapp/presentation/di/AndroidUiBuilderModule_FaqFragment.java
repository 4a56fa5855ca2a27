/*
 * Registers FaqFragment with dagger.android. The module binds its subcomponent's factory into the
 * class-keyed map of injector factories, so each injection of a FaqFragment builds a new
 * subcomponent that fills the fragment's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.support.FaqFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FaqFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_FaqFragment.FaqFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FaqFragment {

    /**
     * Never instantiated; only the annotations are used.
     */
    private AndroidUiBuilderModule_FaqFragment() {
    }

    /**
     * The ClassKey names the class whose injector this entry supplies.
     */
    @Binds
    @IntoMap
    @ClassKey(FaqFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FaqFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqFragment> {
        }
    }

}
