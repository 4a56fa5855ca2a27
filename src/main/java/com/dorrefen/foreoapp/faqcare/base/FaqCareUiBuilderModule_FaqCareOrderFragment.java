/*
 * Supplies the injector for FaqCareOrderFragment: its factory is bound into the injector map, and
 * each injection creates and uses a new subcomponent.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.FaqCareOrderFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FaqCareOrderFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_FaqCareOrderFragment.FaqCareOrderFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_FaqCareOrderFragment {

    /**
     * Prevents construction; only the abstract binding matters to Dagger.
     */
    private FaqCareUiBuilderModule_FaqCareOrderFragment() {
    }

    /**
     * The key is FaqCareOrderFragment.class; a second binding for the same key would fail the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(FaqCareOrderFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FaqCareOrderFragmentSubcomponent.Factory factory);

    /**
     * Declares no modules of its own.
     */
    @ActivityScope
    @Subcomponent
    public interface FaqCareOrderFragmentSubcomponent extends AndroidInjector<FaqCareOrderFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqCareOrderFragment> {
        }
    }

}
