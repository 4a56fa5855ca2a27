/*
 * Adds GlobalAICommonTreatmentFragment to the dagger-android injector map: when that fragment is
 * injected, the dispatching injector finds this entry by class, creates a subcomponent and sets
 * its injected fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalAICommonTreatmentFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalAICommonTreatmentFragment.GlobalAICommonTreatmentFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalAICommonTreatmentFragment {

    /**
     * Private constructor: the module carries only an abstract binding and is never instantiated
     * or subclassed.
     */
    private AndroidUiBuilderModule_GlobalAICommonTreatmentFragment() {
    }

    /**
     * Stored behind a Provider, so the factory and subcomponent are created only when this
     * fragment is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalAICommonTreatmentFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalAICommonTreatmentFragmentSubcomponent.Factory factory);

    /**
     * Each injection makes a new subcomponent, so ActivityScope objects are cached per fragment
     * instance, not shared across fragments.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalAICommonTreatmentFragmentSubcomponent extends AndroidInjector<GlobalAICommonTreatmentFragment> {

        /**
         * create(fragment) binds the fragment instance as a dependency.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalAICommonTreatmentFragment> {
        }
    }

}
