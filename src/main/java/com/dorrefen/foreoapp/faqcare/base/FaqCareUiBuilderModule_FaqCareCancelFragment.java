/*
 * Registers FaqCareCancelFragment for injection by class: its subcomponent factory goes into a map
 * keyed by that class, and each time such a fragment is injected, the factory creates a
 * subcomponent for it.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.cancel.FaqCareCancelFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FaqCareCancelFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_FaqCareCancelFragment.FaqCareCancelFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_FaqCareCancelFragment {

    private FaqCareUiBuilderModule_FaqCareCancelFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FaqCareCancelFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FaqCareCancelFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings inside this subcomponent live once per subcomponent, so once per injected
     * fragment.
     */
    @ActivityScope
    @Subcomponent
    public interface FaqCareCancelFragmentSubcomponent extends AndroidInjector<FaqCareCancelFragment> {

        /**
         * Its create takes the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqCareCancelFragment> {
        }
    }

}
