/*
 * Wires Dagger Android member injection for FaqCareNavHostFragment through a subcomponent whose
 * factory is published in the class-keyed injector map.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FaqCareNavHostFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_FaqCareNavHostFragment.FaqCareNavHostFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_FaqCareNavHostFragment {

    /**
     * Private so the module, which holds only abstract bindings, is never instantiated.
     */
    private FaqCareUiBuilderModule_FaqCareNavHostFragment() {
    }

    /**
     * The lookup matches the fragment's exact runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(FaqCareNavHostFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FaqCareNavHostFragmentSubcomponent.Factory factory);

    /**
     * Inherits every binding from the parent component.
     */
    @ActivityScope
    @Subcomponent
    public interface FaqCareNavHostFragmentSubcomponent extends AndroidInjector<FaqCareNavHostFragment> {

        /**
         * Each create(instance) call yields a new injector for that fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqCareNavHostFragment> {
        }
    }

}
