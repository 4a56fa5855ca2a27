/*
 * Lets NorverexPaySuccessFragment receive its @Inject members; the factory bound below is looked
 * up by the fragment's class and creates a subcomponent for that instance.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPaySuccessFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects NorverexPaySuccessFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_NorverexPaySuccessFragment.NorverexPaySuccessFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_NorverexPaySuccessFragment {

    /**
     * Dagger never calls this; only the abstract binding is used.
     */
    private FaqCareUiBuilderModule_NorverexPaySuccessFragment() {
    }

    /**
     * The key is the exact class, so subclasses are not served by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(NorverexPaySuccessFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NorverexPaySuccessFragmentSubcomponent.Factory factory);

    /**
     * No modules declared; all bindings come from the parent.
     */
    @ActivityScope
    @Subcomponent
    public interface NorverexPaySuccessFragmentSubcomponent extends AndroidInjector<NorverexPaySuccessFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NorverexPaySuccessFragment> {
        }
    }

}
