/*
 * Registers FaqDetailFragment with dagger.android. Its subcomponent factory goes into the
 * class-keyed map of injector factories, so each injection of a FaqDetailFragment creates a fresh
 * subcomponent that sets the fragment's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.support.FaqDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FaqDetailFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_FaqDetailFragment.FaqDetailFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FaqDetailFragment {

    /**
     * Private, because the module is used only through its annotations.
     */
    private AndroidUiBuilderModule_FaqDetailFragment() {
    }

    /**
     * dagger.android finds this factory by the FaqDetailFragment class key when it injects the
     * fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(FaqDetailFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FaqDetailFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface FaqDetailFragmentSubcomponent extends AndroidInjector<FaqDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqDetailFragment> {
        }
    }

}
