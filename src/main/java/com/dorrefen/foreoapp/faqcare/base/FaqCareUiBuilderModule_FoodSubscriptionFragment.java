/*
 * Provides member injection for FoodSubscriptionFragment by publishing its subcomponent factory in
 * the class-keyed injector map, from which one subcomponent is built per injection.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.FoodSubscriptionFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FoodSubscriptionFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_FoodSubscriptionFragment.FoodSubscriptionFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_FoodSubscriptionFragment {

    /**
     * Never used; the module holds only abstract bindings.
     */
    private FaqCareUiBuilderModule_FoodSubscriptionFragment() {
    }

    /**
     * Adds exactly one entry, keyed by FoodSubscriptionFragment.class.
     */
    @Binds
    @IntoMap
    @ClassKey(FoodSubscriptionFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FoodSubscriptionFragmentSubcomponent.Factory factory);

    /**
     * Lists no modules, so nothing is bound here beyond the parent's bindings.
     */
    @ActivityScope
    @Subcomponent
    public interface FoodSubscriptionFragmentSubcomponent extends AndroidInjector<FoodSubscriptionFragment> {

        /**
         * create(instance) returns the fragment's injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FoodSubscriptionFragment> {
        }
    }

}
