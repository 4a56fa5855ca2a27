/*
 * Gives dagger.android the injector for UFOTreatmentsFragment: a fragment-specific subcomponent
 * whose factory is bound into the class-keyed map of injector factories.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.devices.ufo.treatments.UFOTreatmentsFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidUiBuilderModule_UfoTreatmentsFragment.UFOTreatmentsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_UfoTreatmentsFragment {
  private AndroidUiBuilderModule_UfoTreatmentsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UFOTreatmentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UFOTreatmentsFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface UFOTreatmentsFragmentSubcomponent extends AndroidInjector<UFOTreatmentsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UFOTreatmentsFragment> {}
  }
}
