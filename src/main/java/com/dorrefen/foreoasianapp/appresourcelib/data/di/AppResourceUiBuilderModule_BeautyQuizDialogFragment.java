/*
 * Registers field injection for BeautyQuizDialogFragment with dagger.android. An ActivityScope
 * subcomponent is declared, and its Factory goes into the class-keyed injector map. Looking up
 * BeautyQuizDialogFragment.class then creates that subcomponent for the fragment.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.BeautyQuizDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppResourceUiBuilderModule_BeautyQuizDialogFragment.BeautyQuizDialogFragmentSubcomponent.class)
public abstract class AppResourceUiBuilderModule_BeautyQuizDialogFragment {
  private AppResourceUiBuilderModule_BeautyQuizDialogFragment() {}

  @Binds
  @ClassKey(BeautyQuizDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BeautyQuizDialogFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own subcomponent instance, which holds its ActivityScope
   * bindings.
   */
  @ActivityScope
  @Subcomponent
  public interface BeautyQuizDialogFragmentSubcomponent
      extends AndroidInjector<BeautyQuizDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BeautyQuizDialogFragment> {}
  }
}
