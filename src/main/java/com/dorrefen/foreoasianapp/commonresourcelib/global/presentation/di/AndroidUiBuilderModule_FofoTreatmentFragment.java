/*
 * Adds GlobalLunaFofoMeasureFragment to the dagger-android factory map; on injection the matching
 * factory builds a subcomponent, which then sets the fragment's injected fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLunaFofoMeasureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalLunaFofoMeasureFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_FofoTreatmentFragment.GlobalLunaFofoMeasureFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FofoTreatmentFragment {

    /**
     * Private constructor: all bindings are abstract, so Dagger never instantiates the module, and
     * it cannot be extended.
     */
    private AndroidUiBuilderModule_FofoTreatmentFragment() {
    }

    /**
     * Using this ClassKey in a second module of the same graph is a duplicate map key, which
     * Dagger reports as an error.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalLunaFofoMeasureFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalLunaFofoMeasureFragmentSubcomponent.Factory factory);

    /**
     * Scoped to ActivityScope, so no ancestor component may carry that annotation.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalLunaFofoMeasureFragmentSubcomponent extends AndroidInjector<GlobalLunaFofoMeasureFragment> {

        /**
         * The create method inherited from AndroidInjector.Factory binds the fragment as an
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalLunaFofoMeasureFragment> {
        }
    }

}
