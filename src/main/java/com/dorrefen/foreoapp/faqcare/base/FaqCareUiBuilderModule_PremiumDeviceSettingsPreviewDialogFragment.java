/*
 * Connects PremiumDeviceSettingsPreviewDialogFragment to Dagger Android member injection: the
 * factory bound below enters the class-keyed injector map, and injecting a dialog creates a new
 * subcomponent for that dialog alone.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects PremiumDeviceSettingsPreviewDialogFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_PremiumDeviceSettingsPreviewDialogFragment.PremiumDeviceSettingsPreviewDialogFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_PremiumDeviceSettingsPreviewDialogFragment {

    /**
     * Dagger never calls this; only the abstract binding is read.
     */
    private FaqCareUiBuilderModule_PremiumDeviceSettingsPreviewDialogFragment() {
    }

    /**
     * One entry keyed by this dialog class; a second binding with the same key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(PremiumDeviceSettingsPreviewDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PremiumDeviceSettingsPreviewDialogFragmentSubcomponent.Factory factory);

    /**
     * Lists no modules, so all bindings come from the parent component.
     */
    @ActivityScope
    @Subcomponent
    public interface PremiumDeviceSettingsPreviewDialogFragmentSubcomponent extends AndroidInjector<PremiumDeviceSettingsPreviewDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PremiumDeviceSettingsPreviewDialogFragment> {
        }
    }

}
