/*
 * Lets Dagger Android inject FaqCareManageFragment; the factory bound below builds a fresh
 * subcomponent for each instance injected.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.manage.FaqCareManageFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FaqCareManageFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_FaqCareManageFragment.FaqCareManageFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_FaqCareManageFragment {

    /**
     * Blocks instantiation; Dagger only reads the abstract binding.
     */
    private FaqCareUiBuilderModule_FaqCareManageFragment() {
    }

    /**
     * Keyed by the exact class, so subclass instances find no factory here.
     */
    @Binds
    @IntoMap
    @ClassKey(FaqCareManageFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FaqCareManageFragmentSubcomponent.Factory factory);

    /**
     * Lists no modules, so all dependencies come from the parent component.
     */
    @ActivityScope
    @Subcomponent
    public interface FaqCareManageFragmentSubcomponent extends AndroidInjector<FaqCareManageFragment> {

        /**
         * Dagger generates create(instance), which returns that instance's injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqCareManageFragment> {
        }
    }

}
