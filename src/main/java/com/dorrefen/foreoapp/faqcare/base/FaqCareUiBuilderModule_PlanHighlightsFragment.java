/*
 * Makes PlanHighlightsFragment injectable: a component installing this module maps the fragment
 * class to the factory below, which builds one subcomponent per injection.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.plan.PlanHighlightsFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects PlanHighlightsFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_PlanHighlightsFragment.PlanHighlightsFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_PlanHighlightsFragment {

    /**
     * Unused constructor that blocks creating the abstract module.
     */
    private FaqCareUiBuilderModule_PlanHighlightsFragment() {
    }

    /**
     * Lookup uses the exact runtime class; a duplicate key fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(PlanHighlightsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PlanHighlightsFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings resolved here are cached per injected fragment; the rest come from the
     * parent.
     */
    @ActivityScope
    @Subcomponent
    public interface PlanHighlightsFragmentSubcomponent extends AndroidInjector<PlanHighlightsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlanHighlightsFragment> {
        }
    }

}
