/*
 * Registers PremiumTreatmentModePreviewDialogFragment with Dagger Android: a component installing
 * this module maps the dialog class to the factory below, which builds one subcomponent per
 * injected dialog.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumTreatmentModePreviewDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects PremiumTreatmentModePreviewDialogFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_PremiumTreatmentModePreviewDialogFragment.PremiumTreatmentModePreviewDialogFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_PremiumTreatmentModePreviewDialogFragment {

    /**
     * Unused; the module is abstract and only its binding matters.
     */
    private FaqCareUiBuilderModule_PremiumTreatmentModePreviewDialogFragment() {
    }

    /**
     * A subclass of the dialog finds no factory here, since the key is the exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(PremiumTreatmentModePreviewDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PremiumTreatmentModePreviewDialogFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface PremiumTreatmentModePreviewDialogFragmentSubcomponent extends AndroidInjector<PremiumTreatmentModePreviewDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PremiumTreatmentModePreviewDialogFragment> {
        }
    }

}
