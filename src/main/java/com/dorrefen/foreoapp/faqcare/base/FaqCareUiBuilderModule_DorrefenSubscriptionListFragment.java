/*
 * Makes DorrefenSubscriptionListFragment injectable: its subcomponent factory is placed into a map
 * keyed by the fragment class, and when the fragment is injected, the matching factory creates a
 * subcomponent for that instance, which then supplies its dependencies.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.DorrefenSubscriptionListFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects DorrefenSubscriptionListFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_DorrefenSubscriptionListFragment.DorrefenSubscriptionListFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_DorrefenSubscriptionListFragment {

    private FaqCareUiBuilderModule_DorrefenSubscriptionListFragment() {
    }

    /**
     * Without this entry, a lookup for the fragment's class finds no factory and injection cannot
     * proceed.
     */
    @Binds
    @IntoMap
    @ClassKey(DorrefenSubscriptionListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DorrefenSubscriptionListFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface DorrefenSubscriptionListFragmentSubcomponent extends AndroidInjector<DorrefenSubscriptionListFragment> {

        /**
         * Dagger implements this, and create takes the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DorrefenSubscriptionListFragment> {
        }
    }

}
