/*
 * Makes PremiumModePreviewDialogFragment injectable through Dagger Android: its factory is bound
 * into the class-keyed injector map, and each injection creates a new subcomponent that sets the
 * dialog's @Inject members.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.PremiumModePreviewDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects PremiumModePreviewDialogFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_PremiunModePreviewDialogFragment.PremiumModePreviewDialogFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_PremiunModePreviewDialogFragment {

    /**
     * Private; Dagger never instantiates this module.
     */
    private FaqCareUiBuilderModule_PremiunModePreviewDialogFragment() {
    }

    /**
     * Keyed by PremiumModePreviewDialogFragment.class; a duplicate key elsewhere breaks
     * compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(PremiumModePreviewDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PremiumModePreviewDialogFragmentSubcomponent.Factory factory);

    /**
     * Declares no modules; all bindings come from the parent component.
     */
    @ActivityScope
    @Subcomponent
    public interface PremiumModePreviewDialogFragmentSubcomponent extends AndroidInjector<PremiumModePreviewDialogFragment> {

        /**
         * create(instance) returns the dialog's injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PremiumModePreviewDialogFragment> {
        }
    }

}
