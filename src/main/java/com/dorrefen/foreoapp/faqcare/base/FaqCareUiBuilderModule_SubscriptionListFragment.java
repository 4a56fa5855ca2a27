/*
 * Lets Dagger's Android injection handle SubscriptionListFragment. A subcomponent factory is
 * contributed to the class-keyed injector map. Each injection of a SubscriptionListFragment
 * creates a new ActivityScope subcomponent through that factory and fills the fragment's
 * injectable members.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionListFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaqCareUiBuilderModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_SubscriptionListFragment {
    private FaqCareUiBuilderModule_SubscriptionListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SubscriptionListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionListFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SubscriptionListFragmentSubcomponent extends AndroidInjector<SubscriptionListFragment> {

        /**
         * Without a factory method of its own, the factory inherits create(instance) from
         * AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionListFragment> {
        }
    }
}
