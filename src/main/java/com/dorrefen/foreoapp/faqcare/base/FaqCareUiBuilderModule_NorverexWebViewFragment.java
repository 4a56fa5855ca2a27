/*
 * Wires NorverexWebViewFragment into Dagger Android member injection through a per-instance
 * subcomponent whose factory is bound into the class-keyed map.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexWebViewFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects NorverexWebViewFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_NorverexWebViewFragment.NorverexWebViewFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_NorverexWebViewFragment {

    /**
     * Stops instantiation of this binding-only module.
     */
    private FaqCareUiBuilderModule_NorverexWebViewFragment() {
    }

    /**
     * Publishes the generated factory under AndroidInjector.Factory<?> so it fits the shared map.
     */
    @Binds
    @IntoMap
    @ClassKey(NorverexWebViewFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NorverexWebViewFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface NorverexWebViewFragmentSubcomponent extends AndroidInjector<NorverexWebViewFragment> {

        /**
         * Dagger implements create(instance), which returns this fragment's injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NorverexWebViewFragment> {
        }
    }

}
