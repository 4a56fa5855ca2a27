/*
 * Hooks FaqCareBillingInfomationFragment into class-keyed injection: the factory of the
 * subcomponent below is bound into a map under the fragment's class, and injecting the fragment
 * looks that class up, builds a subcomponent for the instance and injects through it.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.FaqCareBillingInfomationFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FaqCareBillingInfomationFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_FaqCareBillingInfomationFragment.FaqCareBillingInfomationFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_FaqCareBillingInfomationFragment {

    /**
     * Private, since the module only declares bindings and is never instantiated.
     */
    private FaqCareUiBuilderModule_FaqCareBillingInfomationFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FaqCareBillingInfomationFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FaqCareBillingInfomationFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface FaqCareBillingInfomationFragmentSubcomponent extends AndroidInjector<FaqCareBillingInfomationFragment> {

        /**
         * Dagger supplies the implementation, and its create receives the fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqCareBillingInfomationFragment> {
        }
    }

}
