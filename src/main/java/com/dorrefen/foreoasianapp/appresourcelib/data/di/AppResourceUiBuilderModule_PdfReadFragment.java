/*
 * Hooks PdfReadFragment into dagger.android. The fragment class is the map key, and the value is
 * the factory of the subcomponent declared below; that subcomponent performs the field injection.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader.PdfReadFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppResourceUiBuilderModule_PdfReadFragment.PdfReadFragmentSubcomponent.class)
public abstract class AppResourceUiBuilderModule_PdfReadFragment {
  /**
   * Only the abstract bindings matter here, so the class is never meant to be created.
   */
  private AppResourceUiBuilderModule_PdfReadFragment() {}

  /**
   * Without this entry, injecting a PdfReadFragment finds no factory in the map and fails when it
   * runs.
   */
  @Binds
  @IntoMap
  @ClassKey(PdfReadFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PdfReadFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface PdfReadFragmentSubcomponent extends AndroidInjector<PdfReadFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfReadFragment> {}
  }
}
