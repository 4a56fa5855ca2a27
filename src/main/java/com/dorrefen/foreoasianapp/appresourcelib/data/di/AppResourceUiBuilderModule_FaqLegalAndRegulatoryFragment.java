/*
 * Registers field injection for FaqLegalAndRegulatoryFragment with dagger.android. The module
 * declares an ActivityScope subcomponent and places its Factory in the class-keyed map. Injecting
 * that fragment then builds the subcomponent and fills its fields.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory.FaqLegalAndRegulatoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppResourceUiBuilderModule_FaqLegalAndRegulatoryFragment.FaqLegalAndRegulatoryFragmentSubcomponent.class)
public abstract class AppResourceUiBuilderModule_FaqLegalAndRegulatoryFragment {
  private AppResourceUiBuilderModule_FaqLegalAndRegulatoryFragment() {}

  /**
   * The entry exists only once a parent component includes this module. The Factory type comes
   * from the nested interface below.
   */
  @Binds
  @ClassKey(FaqLegalAndRegulatoryFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FaqLegalAndRegulatoryFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface FaqLegalAndRegulatoryFragmentSubcomponent
      extends AndroidInjector<FaqLegalAndRegulatoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaqLegalAndRegulatoryFragment> {}
  }
}
