/*
 * Registers the injector for SubscriptionCancelSuccessFragment: a component installing this module
 * maps the fragment class to the factory below, which builds a subcomponent for each injected
 * instance.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionCancelSuccessFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects SubscriptionCancelSuccessFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_SubscriptionCancelSuccessFragment.SubscriptionCancelSuccessFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_SubscriptionCancelSuccessFragment {

    /**
     * Unused constructor that keeps the abstract module from being created.
     */
    private FaqCareUiBuilderModule_SubscriptionCancelSuccessFragment() {
    }

    /**
     * A second binding with this class key in the same map fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(SubscriptionCancelSuccessFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SubscriptionCancelSuccessFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface SubscriptionCancelSuccessFragmentSubcomponent extends AndroidInjector<SubscriptionCancelSuccessFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionCancelSuccessFragment> {
        }
    }

}
