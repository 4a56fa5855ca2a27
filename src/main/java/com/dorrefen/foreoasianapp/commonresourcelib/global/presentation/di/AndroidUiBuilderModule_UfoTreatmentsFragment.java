/*
 * Makes GlobalUFOTreatmentsFragment injectable with Dagger Android by binding the factory of its
 * nested subcomponent into the map keyed by fragment class. At injection, the factory builds that
 * subcomponent with the fragment and injects it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to register GlobalUFOTreatmentsFragment-related UI dependencies. */
@dagger.Module(
        subcomponents = AndroidUiBuilderModule_UfoTreatmentsFragment.GlobalUFOTreatmentsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_UfoTreatmentsFragment {
    private AndroidUiBuilderModule_UfoTreatmentsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(GlobalUFOTreatmentsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GlobalUFOTreatmentsFragmentSubcomponent.Factory factory);

    /** Subcomponent to reuse standard functionalities for Fragment */
    @Subcomponent
    @ActivityScope
    public interface GlobalUFOTreatmentsFragmentSubcomponent extends AndroidInjector<GlobalUFOTreatmentsFragment> {
        /**
         * ActivityScope on the enclosing subcomponent lets scoped bindings be shared within one
         * subcomponent, which create builds afresh for each injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalUFOTreatmentsFragment> {}
    }
}
