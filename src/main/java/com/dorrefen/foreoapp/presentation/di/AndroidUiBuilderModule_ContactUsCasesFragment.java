/*
 * Registers ContactUsCasesFragment with dagger.android. The module binds the factory of the
 * fragment's subcomponent into the class-keyed map of injector factories, so each injection
 * creates a fresh subcomponent that fills the fragment's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.support.fragment.ContactUsCasesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ContactUsCasesFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_ContactUsCasesFragment.ContactUsCasesFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ContactUsCasesFragment {

    /**
     * Never instantiated; the module matters only for its annotations.
     */
    private AndroidUiBuilderModule_ContactUsCasesFragment() {
    }

    /**
     * This entry is keyed by ContactUsCasesFragment, and dagger.android uses that key to find the
     * injector when it injects the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactUsCasesFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ContactUsCasesFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface ContactUsCasesFragmentSubcomponent extends AndroidInjector<ContactUsCasesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactUsCasesFragment> {
        }
    }

}
