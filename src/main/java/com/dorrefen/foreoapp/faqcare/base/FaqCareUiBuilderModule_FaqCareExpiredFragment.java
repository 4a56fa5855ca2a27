/*
 * Makes FaqCareExpiredFragment injectable: its subcomponent factory is bound into a map keyed by
 * the fragment class, and when the fragment is injected, that factory builds a subcomponent for
 * the instance.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.manage.FaqCareExpiredFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FaqCareExpiredFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_FaqCareExpiredFragment.FaqCareExpiredFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_FaqCareExpiredFragment {

    /**
     * Private, so the module serves only as a holder for binding declarations.
     */
    private FaqCareUiBuilderModule_FaqCareExpiredFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FaqCareExpiredFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FaqCareExpiredFragmentSubcomponent.Factory factory);

    /**
     * Bindings with the same scope inside this subcomponent are kept once per subcomponent, which
     * means once per injection.
     */
    @ActivityScope
    @Subcomponent
    public interface FaqCareExpiredFragmentSubcomponent extends AndroidInjector<FaqCareExpiredFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqCareExpiredFragment> {
        }
    }

}
