/*
 * Supplies the Dagger Android injector for TreatmentCompletedFragment. The module adds the
 * fragment's subcomponent factory to the class-keyed map. Each injection of that fragment creates
 * a subcomponent that supplies and assigns its dependencies.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.TreatmentCompletedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to register TreatmentCompletedFragment-related UI dependencies. */
@dagger.Module(
        subcomponents = AndroidUiBuilderModule_TreatmentCompletedFragment.TreatmentCompletedFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_TreatmentCompletedFragment {
    private AndroidUiBuilderModule_TreatmentCompletedFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TreatmentCompletedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TreatmentCompletedFragmentSubcomponent.Factory factory);

    /** Subcomponent to reuse standard functionalities for Fragment */
    @Subcomponent
    @ActivityScope
    public interface TreatmentCompletedFragmentSubcomponent extends AndroidInjector<TreatmentCompletedFragment> {
        /**
         * Each call to this factory's create yields a new subcomponent. Bindings scoped with
         * ActivityScope are therefore shared only within one fragment injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCompletedFragment> {}
    }
}
