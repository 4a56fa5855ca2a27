/*
 * Connects ChooseYourPlanFragment to injection: the map binding below files the subcomponent's
 * factory under the fragment's class, and when such a fragment asks to be injected, that factory
 * builds a subcomponent for the instance and injects its members.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.plan.ChooseYourPlanFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ChooseYourPlanFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_ChooseYourPlanFragment.ChooseYourPlanFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_ChooseYourPlanFragment {

    private FaqCareUiBuilderModule_ChooseYourPlanFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChooseYourPlanFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChooseYourPlanFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface ChooseYourPlanFragmentSubcomponent extends AndroidInjector<ChooseYourPlanFragment> {

        /**
         * Dagger supplies the implementation, and its create takes the fragment and returns the
         * subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChooseYourPlanFragment> {
        }
    }

}
