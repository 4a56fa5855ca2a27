/*
 * Registers FollowDorrefenFragment with dagger.android. The module binds the fragment's
 * subcomponent factory into the class-keyed map of injector factories, so each injection creates a
 * fresh subcomponent that fills the fragment's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.profile.FollowDorrefenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FollowDorrefenFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_FollowDorrefenFragment.FollowDorrefenFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FollowDorrefenFragment {

    /**
     * Never instantiated; Dagger reads only the annotations.
     */
    private AndroidUiBuilderModule_FollowDorrefenFragment() {
    }

    /**
     * dagger.android looks up this factory by the FollowDorrefenFragment class key when it injects
     * the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(FollowDorrefenFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FollowDorrefenFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface FollowDorrefenFragmentSubcomponent extends AndroidInjector<FollowDorrefenFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FollowDorrefenFragment> {
        }
    }

}
