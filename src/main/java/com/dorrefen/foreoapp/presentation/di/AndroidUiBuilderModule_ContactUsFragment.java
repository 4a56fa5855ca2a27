/*
 * Registers ContactUsFragment with dagger.android. Its subcomponent's factory is bound into the
 * class-keyed map of injector factories, so each injection of a ContactUsFragment gets a new
 * subcomponent that sets the fragment's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.support.fragment.ContactUsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ContactUsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_ContactUsFragment.ContactUsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ContactUsFragment {

    /**
     * Private so that nothing instantiates the module; Dagger only reads it.
     */
    private AndroidUiBuilderModule_ContactUsFragment() {
    }

    /**
     * The ClassKey is the key dagger.android uses to find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactUsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ContactUsFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface ContactUsFragmentSubcomponent extends AndroidInjector<ContactUsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactUsFragment> {
        }
    }

}
