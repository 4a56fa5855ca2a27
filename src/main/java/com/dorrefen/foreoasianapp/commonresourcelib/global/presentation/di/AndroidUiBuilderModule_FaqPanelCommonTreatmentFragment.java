/*
 * Wires FAQPanelCommonTreatmentFragment into dagger.android. Installing this module declares the
 * nested subcomponent as a child of the installing component. The @Binds method adds the
 * subcomponent's factory to the injector map, keyed by the fragment class, so injection can find
 * it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment.FAQPanelCommonTreatmentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_FaqPanelCommonTreatmentFragment.FAQPanelCommonTreatmentFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FaqPanelCommonTreatmentFragment {
    /**
     * Private and abstract, the module can be neither instantiated nor extended from outside.
     * Dagger needs no instance of it.
     */
    private AndroidUiBuilderModule_FaqPanelCommonTreatmentFragment() {}

    /**
     * This key is a different class from FAQCommonTreatmentFragment, so both entries can coexist
     * in one map. The lookup still requires an exact class match.
     */
    @Binds
    @IntoMap
    @ClassKey(FAQPanelCommonTreatmentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AndroidUiBuilderModule_FaqPanelCommonTreatmentFragment.FAQPanelCommonTreatmentFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link FAQPanelCommonTreatmentFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface FAQPanelCommonTreatmentFragmentSubcomponent
            extends AndroidInjector<FAQPanelCommonTreatmentFragment> {

        /**
         * The inherited create takes the fragment and returns its subcomponent, with the fragment
         * bound inside it.
         */
        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<FAQPanelCommonTreatmentFragment> {}
    }
}
