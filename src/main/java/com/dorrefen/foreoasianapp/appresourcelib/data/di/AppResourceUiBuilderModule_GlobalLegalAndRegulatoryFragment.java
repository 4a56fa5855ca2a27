/*
 * Registers field injection for GlobalLegalAndRegulatoryFragment with dagger.android. The
 * ActivityScope subcomponent's Factory is bound into the class-keyed injector map. Injecting that
 * fragment then looks up its class and builds the subcomponent.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory.GlobalLegalAndRegulatoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppResourceUiBuilderModule_GlobalLegalAndRegulatoryFragment.GlobalLegalAndRegulatoryFragmentSubcomponent.class)
public abstract class AppResourceUiBuilderModule_GlobalLegalAndRegulatoryFragment {
  private AppResourceUiBuilderModule_GlobalLegalAndRegulatoryFragment() {}

  /**
   * Binds rather than provides, so no instance of this module is needed; the private constructor
   * blocks creating one.
   */
  @Binds
  @ClassKey(GlobalLegalAndRegulatoryFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GlobalLegalAndRegulatoryFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface GlobalLegalAndRegulatoryFragmentSubcomponent
      extends AndroidInjector<GlobalLegalAndRegulatoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GlobalLegalAndRegulatoryFragment> {}
  }
}
