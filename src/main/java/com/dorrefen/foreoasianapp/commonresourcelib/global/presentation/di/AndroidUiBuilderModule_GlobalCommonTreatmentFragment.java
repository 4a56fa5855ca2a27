/*
 * Adds GlobalCommonTreatmentFragment to the dagger-android factory map, so the dispatching
 * injector builds a subcomponent for that fragment on injection and fills its fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.GlobalCommonTreatmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalCommonTreatmentFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalCommonTreatmentFragment.GlobalCommonTreatmentFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalCommonTreatmentFragment {

    /**
     * Private: the module is neither instantiated nor subclassed, since its one binding is
     * abstract.
     */
    private AndroidUiBuilderModule_GlobalCommonTreatmentFragment() {
    }

    /**
     * The map holds a Provider of this factory, so the subcomponent is built only when this
     * fragment is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalCommonTreatmentFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalCommonTreatmentFragmentSubcomponent.Factory factory);

    /**
     * A new subcomponent is made each time, so ActivityScope objects are cached per fragment
     * instance.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalCommonTreatmentFragmentSubcomponent extends AndroidInjector<GlobalCommonTreatmentFragment> {

        /**
         * create binds the given fragment into the subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalCommonTreatmentFragment> {
        }
    }

}
