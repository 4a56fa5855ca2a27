/*
 * Makes LegalAndRegulatoryFragment injectable through dagger.android. The module declares a
 * subcomponent for the fragment and puts that subcomponent's factory into the class-keyed injector
 * map, so injecting the fragment builds a new subcomponent that fills its fields.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory.LegalAndRegulatoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
            AppResourceUiBuilderModule_LegalAndRegulatoryFragment.LegalAndRegulatoryFragmentSubcomponent.class)
public abstract class AppResourceUiBuilderModule_LegalAndRegulatoryFragment {
  /**
   * The private constructor keeps this holder of abstract bindings from being created.
   */
  private AppResourceUiBuilderModule_LegalAndRegulatoryFragment() {}

  /**
   * Adds the factory to the map under the fragment's class; a second binding with the same key in
   * the graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(LegalAndRegulatoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LegalAndRegulatoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface LegalAndRegulatoryFragmentSubcomponent
      extends AndroidInjector<LegalAndRegulatoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegalAndRegulatoryFragment> {}
  }
}
