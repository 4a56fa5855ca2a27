/*
 * Supplies the injector for PlanEditFragment: the factory bound below is found by class, and each
 * injection creates a new subcomponent.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.plan.edit.PlanEditFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects PlanEditFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_PlanEditFragment.PlanEditFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_PlanEditFragment {

    /**
     * Private; Dagger reads the abstract binding without an instance.
     */
    private FaqCareUiBuilderModule_PlanEditFragment() {
    }

    /**
     * One map entry keyed by PlanEditFragment.class.
     */
    @Binds
    @IntoMap
    @ClassKey(PlanEditFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PlanEditFragmentSubcomponent.Factory factory);

    /**
     * With no modules, every dependency comes from the parent component.
     */
    @ActivityScope
    @Subcomponent
    public interface PlanEditFragmentSubcomponent extends AndroidInjector<PlanEditFragment> {

        /**
         * create(instance) returns the injector for that fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlanEditFragment> {
        }
    }

}
