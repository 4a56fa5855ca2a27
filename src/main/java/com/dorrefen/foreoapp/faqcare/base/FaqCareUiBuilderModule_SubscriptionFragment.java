/*
 * Makes SubscriptionFragment injectable through Dagger Android by publishing its subcomponent
 * factory in the class-keyed map, one subcomponent per injected instance.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.SubscriptionFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects SubscriptionFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_SubscriptionFragment.SubscriptionFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_SubscriptionFragment {

    /**
     * Private so the binding-only module is never created.
     */
    private FaqCareUiBuilderModule_SubscriptionFragment() {
    }

    /**
     * A duplicate SubscriptionFragment.class key in the same map breaks the build.
     */
    @Binds
    @IntoMap
    @ClassKey(SubscriptionFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SubscriptionFragmentSubcomponent.Factory factory);

    /**
     * Lists no modules; dependencies come from the parent component.
     */
    @ActivityScope
    @Subcomponent
    public interface SubscriptionFragmentSubcomponent extends AndroidInjector<SubscriptionFragment> {

        /**
         * Dagger implements create(instance).
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionFragment> {
        }
    }

}
