/*
 * Registers GlobalUFOTreatmentsDetailFragment for Dagger Android. The module declares the
 * fragment's subcomponent and binds its factory into the injector map keyed by class. Injecting
 * that fragment creates a subcomponent bound to the instance, which supplies its dependencies.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to register GlobalUFOTreatmentsDetailFragment-related UI dependencies. */
@dagger.Module(
        subcomponents = AndroidUiBuilderModule_UfoTreatmentsDetailFragment.GlobalUFOTreatmentsDetailFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_UfoTreatmentsDetailFragment {
    private AndroidUiBuilderModule_UfoTreatmentsDetailFragment() {}

    /**
     * The ClassKey names the detail fragment, which is separate from the key for
     * GlobalUFOTreatmentsFragment, so each class resolves to its own factory.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalUFOTreatmentsDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GlobalUFOTreatmentsDetailFragmentSubcomponent.Factory factory);

    /** Subcomponent to reuse standard functionalities for Fragment */
    @Subcomponent
    @ActivityScope
    public interface GlobalUFOTreatmentsDetailFragmentSubcomponent extends AndroidInjector<GlobalUFOTreatmentsDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalUFOTreatmentsDetailFragment> {}
    }
}
