/*
 * Registers AboutMeFragment with dagger.android. The module names the fragment's subcomponent and
 * binds that subcomponent's factory into the class-keyed map of injector factories, so each
 * injection of an AboutMeFragment builds a new subcomponent that sets the fragment's injected
 * members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.profile.aboutme.AboutMeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects AboutMeFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_AboutMeFragment.AboutMeFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_AboutMeFragment {

    /**
     * Private, because the module is only read through its annotations and is never instantiated.
     */
    private AndroidUiBuilderModule_AboutMeFragment() {
    }

    /**
     * The ClassKey is the key under which dagger.android finds this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AboutMeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AboutMeFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface AboutMeFragmentSubcomponent extends AndroidInjector<AboutMeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutMeFragment> {
        }
    }

}
