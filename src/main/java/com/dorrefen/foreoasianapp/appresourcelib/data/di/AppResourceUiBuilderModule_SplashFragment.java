/*
 * Registers SplashFragment for dagger.android injection by binding its subcomponent's factory into
 * the injector map under the fragment's class.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage.SplashFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AppResourceUiBuilderModule_SplashFragment.SplashFragmentSubcomponent.class)
public abstract class AppResourceUiBuilderModule_SplashFragment {
  private AppResourceUiBuilderModule_SplashFragment() {}

  /**
   * When the fragment requests injection, the entry found by its class supplies the factory, which
   * builds a subcomponent for that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashFragmentSubcomponent.Factory builder);

  /**
   * ActivityScope ties scoped objects to this one subcomponent, so they are not shared with other
   * fragments' subcomponents.
   */
  @Subcomponent
  @ActivityScope
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashFragment> {}
  }
}
