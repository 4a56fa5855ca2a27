/*
 * Connects FaqCareCancelSuccessFragment to map-based injection: the binding files the subcomponent
 * factory under the fragment's class, so injecting an instance finds that factory, creates a
 * subcomponent for the instance and applies its bindings.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.cancel.FaqCareCancelSuccessFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FaqCareCancelSuccessFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_FaqCareCancelSuccessFragment.FaqCareCancelSuccessFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_FaqCareCancelSuccessFragment {

    private FaqCareUiBuilderModule_FaqCareCancelSuccessFragment() {
    }

    /**
     * Adds to the map instead of binding the factory type alone, and two entries with the same
     * class key would clash.
     */
    @Binds
    @IntoMap
    @ClassKey(FaqCareCancelSuccessFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FaqCareCancelSuccessFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface FaqCareCancelSuccessFragmentSubcomponent extends AndroidInjector<FaqCareCancelSuccessFragment> {

        /**
         * Dagger implements this, and create receives the fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqCareCancelSuccessFragment> {
        }
    }

}
