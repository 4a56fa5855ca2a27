/*
 * Wires ClaimYourOfferDialogFragment into map-based injection: the binding adds the subcomponent
 * factory under the fragment's class key, so a lookup by that class finds it and creates one
 * subcomponent per injected dialog instance.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.plan.dialog.ClaimYourOfferDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ClaimYourOfferDialogFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_ClaimYourOfferDialogFragment.ClaimYourOfferDialogFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_ClaimYourOfferDialogFragment {

    /**
     * Private, so the module is never instantiated, since it carries only abstract binding
     * declarations.
     */
    private FaqCareUiBuilderModule_ClaimYourOfferDialogFragment() {
    }

    /**
     * Adds a map entry rather than a plain binding, keyed by the dialog class.
     */
    @Binds
    @IntoMap
    @ClassKey(ClaimYourOfferDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ClaimYourOfferDialogFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface ClaimYourOfferDialogFragmentSubcomponent extends AndroidInjector<ClaimYourOfferDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClaimYourOfferDialogFragment> {
        }
    }

}
