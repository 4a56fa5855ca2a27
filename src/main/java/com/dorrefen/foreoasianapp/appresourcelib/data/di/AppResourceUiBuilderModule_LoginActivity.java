/*
 * Registers LoginActivity with dagger.android by pairing its class with the factory of a
 * subcomponent declared here, so the activity's injection is looked up in the class-keyed injector
 * map.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppResourceUiBuilderModule_LoginActivity.LoginActivitySubcomponent.class)
public abstract class AppResourceUiBuilderModule_LoginActivity {
  private AppResourceUiBuilderModule_LoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  /**
   * Each injection creates one instance of this subcomponent, so anything bound with ActivityScope
   * is shared only within that one LoginActivity injection.
   */
  @Subcomponent
  @ActivityScope
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
