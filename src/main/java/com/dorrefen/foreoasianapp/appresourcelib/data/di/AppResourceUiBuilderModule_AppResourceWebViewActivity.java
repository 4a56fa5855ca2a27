/*
 * Registers field injection for AppResourceWebViewActivity with dagger.android. The module
 * declares an ActivityScope subcomponent and places its Factory in the class-keyed map. The map is
 * consulted when that activity asks to be injected.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppResourceUiBuilderModule_AppResourceWebViewActivity.AppResourceWebViewActivitySubcomponent.class)
public abstract class AppResourceUiBuilderModule_AppResourceWebViewActivity {
  private AppResourceUiBuilderModule_AppResourceWebViewActivity() {}

  @Binds
  @ClassKey(AppResourceWebViewActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppResourceWebViewActivitySubcomponent.Factory builder);

  /**
   * The subcomponent is created per injection request, so ActivityScope bindings live as long as
   * that injected activity.
   */
  @ActivityScope
  @Subcomponent
  public interface AppResourceWebViewActivitySubcomponent
      extends AndroidInjector<AppResourceWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppResourceWebViewActivity> {}
  }
}
