/*
 * Registers FAQCommonTreatmentFragment for dagger.android injection. The @Module subcomponents
 * entry adds the nested subcomponent as a child of the installing component. The map binding makes
 * its factory reachable by the fragment's class whenever that fragment is injected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq.FAQCommonTreatmentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_FaqCommonTreatment.FAQCommonTreatmentFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FaqCommonTreatment {
    /**
     * The private constructor blocks instantiation. The module exists only to carry the abstract
     * binding and the subcomponent declaration.
     */
    private AndroidUiBuilderModule_FaqCommonTreatment() {}

    /**
     * Puts one entry into the factory map. Reusing the FAQCommonTreatmentFragment key in another
     * module installed in the same component would trigger Dagger's duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(FAQCommonTreatmentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AndroidUiBuilderModule_FaqCommonTreatment.FAQCommonTreatmentFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link FAQCommonTreatmentFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface FAQCommonTreatmentFragmentSubcomponent
            extends AndroidInjector<FAQCommonTreatmentFragment> {

        /**
         * Each call to the inherited create builds a new subcomponent, so scoped bindings here
         * live for one fragment instance.
         */
        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<FAQCommonTreatmentFragment> {}
    }
}
