/*
 * Lets SubscriptionDetailFragment receive its @Inject members; its subcomponent factory is bound
 * into the class-keyed injector map and used once per injection.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.detail.SubscriptionDetailFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects SubscriptionDetailFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_SubscriptionDetailFragment.SubscriptionDetailFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_SubscriptionDetailFragment {

    /**
     * Private; the module is never instantiated.
     */
    private FaqCareUiBuilderModule_SubscriptionDetailFragment() {
    }

    /**
     * Exposes the factory as AndroidInjector.Factory<?>; lookup is by exact runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(SubscriptionDetailFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SubscriptionDetailFragmentSubcomponent.Factory factory);

    /**
     * No modules declared; every binding is inherited from the parent.
     */
    @ActivityScope
    @Subcomponent
    public interface SubscriptionDetailFragmentSubcomponent extends AndroidInjector<SubscriptionDetailFragment> {

        /**
         * create(instance) returns this fragment's injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionDetailFragment> {
        }
    }

}
