/*
 * Supplies member injection for SubsciptionsTreatmentPreviewDialogFragment: the factory bound
 * below is looked up by the dialog's exact class, and every injection builds a fresh subcomponent
 * for that instance.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubsciptionsTreatmentPreviewDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects SubsciptionsTreatmentPreviewDialogFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_SubsciptionsTreatmentPreviewDialogFragment.SubsciptionsTreatmentPreviewDialogFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_SubsciptionsTreatmentPreviewDialogFragment {

    /**
     * Blocks creating the module, which holds only an abstract binding.
     */
    private FaqCareUiBuilderModule_SubsciptionsTreatmentPreviewDialogFragment() {
    }

    /**
     * Widens the factory to AndroidInjector.Factory<?> so it fits the map's value type.
     */
    @Binds
    @IntoMap
    @ClassKey(SubsciptionsTreatmentPreviewDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SubsciptionsTreatmentPreviewDialogFragmentSubcomponent.Factory factory);

    /**
     * Bindings come from the parent; scoped ones are cached once per injected dialog.
     */
    @ActivityScope
    @Subcomponent
    public interface SubsciptionsTreatmentPreviewDialogFragmentSubcomponent extends AndroidInjector<SubsciptionsTreatmentPreviewDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubsciptionsTreatmentPreviewDialogFragment> {
        }
    }

}
