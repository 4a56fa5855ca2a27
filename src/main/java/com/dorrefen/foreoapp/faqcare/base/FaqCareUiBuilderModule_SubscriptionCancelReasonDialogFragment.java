/*
 * Wires SubscriptionCancelReasonDialogFragment into Dagger Android: the factory bound below is
 * stored under the dialog's class and creates one subcomponent per injection to fill its @Inject
 * members.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.cancel.SubscriptionCancelReasonDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects SubscriptionCancelReasonDialogFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_SubscriptionCancelReasonDialogFragment.SubscriptionCancelReasonDialogFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_SubscriptionCancelReasonDialogFragment {

    /**
     * Private and never called; Dagger reads only the abstract binding.
     */
    private FaqCareUiBuilderModule_SubscriptionCancelReasonDialogFragment() {
    }

    /**
     * Adds one map entry; the key matches only this exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(SubscriptionCancelReasonDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SubscriptionCancelReasonDialogFragmentSubcomponent.Factory factory);

    /**
     * Lists no modules, so dependencies come from the parent component.
     */
    @ActivityScope
    @Subcomponent
    public interface SubscriptionCancelReasonDialogFragmentSubcomponent extends AndroidInjector<SubscriptionCancelReasonDialogFragment> {

        /**
         * Dagger generates create(instance) for this factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionCancelReasonDialogFragment> {
        }
    }

}
