/*
 * Registers PlanSampleFragment with Dagger Android by binding its subcomponent factory into the
 * class-keyed injector map, one subcomponent per injected instance.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.plan.sample.PlanSampleFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects PlanSampleFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_PlanSampleFragment.PlanSampleFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_PlanSampleFragment {

    /**
     * Never called; the module only holds an abstract binding.
     */
    private FaqCareUiBuilderModule_PlanSampleFragment() {
    }

    /**
     * Widens the factory to AndroidInjector.Factory<?> to fit the map's value type.
     */
    @Binds
    @IntoMap
    @ClassKey(PlanSampleFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PlanSampleFragmentSubcomponent.Factory factory);

    /**
     * Declares no modules; bindings are inherited.
     */
    @ActivityScope
    @Subcomponent
    public interface PlanSampleFragmentSubcomponent extends AndroidInjector<PlanSampleFragment> {

        /**
         * Dagger generates create(instance) for this factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlanSampleFragment> {
        }
    }

}
