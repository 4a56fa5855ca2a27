/*
 * Connects FoodSubscriptionActionConfirmDialogFragment to Dagger Android: the factory bound below
 * is stored under the dialog's class, and injecting a dialog creates a fresh subcomponent that
 * sets its @Inject members.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.plan.dialog.FoodSubscriptionActionConfirmDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FoodSubscriptionActionConfirmDialogFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_FoodSubscriptionActionConfirmDialogFragment.FoodSubscriptionActionConfirmDialogFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_FoodSubscriptionActionConfirmDialogFragment {

    /**
     * Private empty constructor; Dagger reads only the abstract binding.
     */
    private FaqCareUiBuilderModule_FoodSubscriptionActionConfirmDialogFragment() {
    }

    /**
     * Matched against the exact runtime class, not supertypes.
     */
    @Binds
    @IntoMap
    @ClassKey(FoodSubscriptionActionConfirmDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FoodSubscriptionActionConfirmDialogFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface FoodSubscriptionActionConfirmDialogFragmentSubcomponent extends AndroidInjector<FoodSubscriptionActionConfirmDialogFragment> {

        /**
         * Dagger supplies the create(instance) implementation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FoodSubscriptionActionConfirmDialogFragment> {
        }
    }

}
