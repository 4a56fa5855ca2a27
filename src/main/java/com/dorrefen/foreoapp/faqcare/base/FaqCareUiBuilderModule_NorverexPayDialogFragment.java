/*
 * Registers NorverexPayDialogFragment with Dagger Android: its factory enters the injector map
 * under the dialog's class, and each injection builds a new subcomponent.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects NorverexPayDialogFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_NorverexPayDialogFragment.NorverexPayDialogFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_NorverexPayDialogFragment {

    /**
     * Private so the abstract module cannot be instantiated.
     */
    private FaqCareUiBuilderModule_NorverexPayDialogFragment() {
    }

    /**
     * A duplicate key for this class elsewhere in the same map breaks the build.
     */
    @Binds
    @IntoMap
    @ClassKey(NorverexPayDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NorverexPayDialogFragmentSubcomponent.Factory factory);

    /**
     * Inherits its bindings from the parent; scoped ones last as long as this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface NorverexPayDialogFragmentSubcomponent extends AndroidInjector<NorverexPayDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NorverexPayDialogFragment> {
        }
    }

}
