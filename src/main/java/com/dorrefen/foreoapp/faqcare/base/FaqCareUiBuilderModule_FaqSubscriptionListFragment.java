/*
 * Registers the member injector for FaqSubscriptionListFragment; the parent component's injector
 * map finds the factory below by class and builds a subcomponent per fragment instance.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.FaqSubscriptionListFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FaqSubscriptionListFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_FaqSubscriptionListFragment.FaqSubscriptionListFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_FaqSubscriptionListFragment {

    /**
     * Keeps the abstract module from being created.
     */
    private FaqCareUiBuilderModule_FaqSubscriptionListFragment() {
    }

    /**
     * The class key must be unique across the map, or compilation fails.
     */
    @Binds
    @IntoMap
    @ClassKey(FaqSubscriptionListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FaqSubscriptionListFragmentSubcomponent.Factory factory);

    /**
     * With no modules, it draws all bindings from the parent component.
     */
    @ActivityScope
    @Subcomponent
    public interface FaqSubscriptionListFragmentSubcomponent extends AndroidInjector<FaqSubscriptionListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqSubscriptionListFragment> {
        }
    }

}
