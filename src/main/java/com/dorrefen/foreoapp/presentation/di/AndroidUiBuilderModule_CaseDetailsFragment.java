/*
 * Registers CaseDetailsFragment with dagger.android. The module binds its subcomponent's factory
 * into the class-keyed map of injector factories, so each injection of a CaseDetailsFragment
 * creates a new subcomponent that fills the fragment's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.support.fragment.CaseDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects CaseDetailsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_CaseDetailsFragment.CaseDetailsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_CaseDetailsFragment {

    /**
     * Never instantiated; Dagger reads only the annotations.
     */
    private AndroidUiBuilderModule_CaseDetailsFragment() {
    }

    /**
     * Keyed by the fragment class, which is how dagger.android picks this factory at injection
     * time.
     */
    @Binds
    @IntoMap
    @ClassKey(CaseDetailsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CaseDetailsFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface CaseDetailsFragmentSubcomponent extends AndroidInjector<CaseDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CaseDetailsFragment> {
        }
    }

}
