/*
 * Registers SubscriptionIntroFragment with Dagger's Android injection. The nested subcomponent's
 * factory is bound into a map keyed by the fragment class. When an AndroidInjector looks up that
 * class, it gets this factory, builds a fresh subcomponent and injects the fragment's members.
 * Bindings scoped with ActivityScope are shared only within that one subcomponent instance.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.introduction.SubscriptionIntroFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaqCareUiBuilderModule_SubscriptionIntroFragment.SubscriptionIntroFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_SubscriptionIntroFragment {
    /**
     * The private constructor means the module is never instantiated; Dagger only reads its
     * annotations and abstract binding.
     */
    private FaqCareUiBuilderModule_SubscriptionIntroFragment() {}

    /**
     * Adds the factory under the key SubscriptionIntroFragment.class. A second map entry with the
     * same class key fails when the graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(SubscriptionIntroFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionIntroFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SubscriptionIntroFragmentSubcomponent extends AndroidInjector<SubscriptionIntroFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionIntroFragment> {
        }
    }
}
