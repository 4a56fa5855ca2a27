/*
 * Registers field injection for AppResourceWebViewDialogFragment with dagger.android. The
 * ActivityScope subcomponent's Factory is bound into the class-keyed injector map. Injecting that
 * dialog fragment then looks up its class, builds the subcomponent and fills the fragment's
 * fields.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppResourceUiBuilderModule_AppResourceWebViewDialogFragment.AppResourceWebViewDialogFragmentSubcomponent.class)
public abstract class AppResourceUiBuilderModule_AppResourceWebViewDialogFragment {
  /**
   * Holds only abstract bindings and a private constructor, so it is never instantiated.
   */
  private AppResourceUiBuilderModule_AppResourceWebViewDialogFragment() {}

  @Binds
  @ClassKey(AppResourceWebViewDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppResourceWebViewDialogFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AppResourceWebViewDialogFragmentSubcomponent
      extends AndroidInjector<AppResourceWebViewDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppResourceWebViewDialogFragment> {}
  }
}
