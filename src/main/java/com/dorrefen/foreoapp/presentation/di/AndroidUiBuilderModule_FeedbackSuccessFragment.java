/*
 * Registers FeedbackSuccessFragment with dagger.android. The fragment's subcomponent factory is
 * bound into the class-keyed map of injector factories, so every injection of a
 * FeedbackSuccessFragment gets a new subcomponent that sets the fragment's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.support.fragment.FeedbackSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FeedbackSuccessFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_FeedbackSuccessFragment.FeedbackSuccessFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FeedbackSuccessFragment {

    /**
     * Private so that nothing instantiates the module; Dagger only reads it.
     */
    private AndroidUiBuilderModule_FeedbackSuccessFragment() {
    }

    /**
     * This entry is keyed by FeedbackSuccessFragment, and dagger.android uses that key to find the
     * injector when it injects the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(FeedbackSuccessFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FeedbackSuccessFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface FeedbackSuccessFragmentSubcomponent extends AndroidInjector<FeedbackSuccessFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedbackSuccessFragment> {
        }
    }

}
