/*
 * Provides member injection for BearFamilyTreatmentFragment by placing its subcomponent factory
 * into the class-keyed map of injector factories.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.devices.bear_family.treatment.BearFamilyTreatmentFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module creates the builder for {@link BearFamilyTreatmentFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_BearFamilyTreatmentFragment.BearFamilyTreatmentFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_BearFamilyTreatmentFragment {
  private AndroidUiBuilderModule_BearFamilyTreatmentFragment() {}

  /**
   * The method has no body to run; it only declares the map entry, which Dagger fills with the
   * subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BearFamilyTreatmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BearFamilyTreatmentFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface BearFamilyTreatmentFragmentSubcomponent extends AndroidInjector<BearFamilyTreatmentFragment> {

    /**
     * Extending AndroidInjector.Factory<BearFamilyTreatmentFragment> gives this interface the
     * create method that builds a subcomponent for one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BearFamilyTreatmentFragment> {
    }
  }

}
