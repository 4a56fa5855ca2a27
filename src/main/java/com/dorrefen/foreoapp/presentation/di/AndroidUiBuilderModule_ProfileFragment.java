/*
 * Registers ProfileFragment with dagger.android. Its subcomponent factory goes into the
 * class-keyed map of injector factories, so each injection of a ProfileFragment creates a new
 * subcomponent that sets the fragment's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.profile.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ProfileFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_ProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ProfileFragment {

    /**
     * Private, because the module is used only through its annotations.
     */
    private AndroidUiBuilderModule_ProfileFragment() {
    }

    /**
     * The ClassKey is the key dagger.android uses to look up this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileFragment> {
        }
    }

}
