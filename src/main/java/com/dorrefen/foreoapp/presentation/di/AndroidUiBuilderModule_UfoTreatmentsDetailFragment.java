/*
 * Makes UFOTreatmentsDetailFragment injectable: Dagger creates the nested subcomponent through its
 * factory, which this module registers in the injector-factory map under that fragment's class.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.devices.ufo.treatments.UFOTreatmentsDetailFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidUiBuilderModule_UfoTreatmentsDetailFragment.UFOTreatmentsDetailFragmentSubcomponent
            .class)
public abstract class AndroidUiBuilderModule_UfoTreatmentsDetailFragment {
  private AndroidUiBuilderModule_UfoTreatmentsDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UFOTreatmentsDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UFOTreatmentsDetailFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface UFOTreatmentsDetailFragmentSubcomponent
      extends AndroidInjector<UFOTreatmentsDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UFOTreatmentsDetailFragment> {}
  }
}
