/*
 * Makes FaqCareTreatmentPreviewDialogFragment injectable through Dagger Android: the factory bound
 * below is found by the dialog's class and creates a subcomponent that fills its @Inject fields
 * and methods.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.FaqCareTreatmentPreviewDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FaqCareTreatmentPreviewDialogFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_FaqCareTreatmentPreviewDialogFragment.FaqCareTreatmentPreviewDialogFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_FaqCareTreatmentPreviewDialogFragment {

    /**
     * Unused private constructor; Dagger never instantiates a module of abstract bindings.
     */
    private FaqCareUiBuilderModule_FaqCareTreatmentPreviewDialogFragment() {
    }

    /**
     * Exposes the subcomponent factory under the wider AndroidInjector.Factory<?> type for the
     * map.
     */
    @Binds
    @IntoMap
    @ClassKey(FaqCareTreatmentPreviewDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FaqCareTreatmentPreviewDialogFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings resolved here live once per injected dialog.
     */
    @ActivityScope
    @Subcomponent
    public interface FaqCareTreatmentPreviewDialogFragmentSubcomponent extends AndroidInjector<FaqCareTreatmentPreviewDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqCareTreatmentPreviewDialogFragment> {
        }
    }

}
