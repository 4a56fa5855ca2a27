/*
 * Lets LoginFragment be injected. The module declares its subcomponent and binds that
 * subcomponent's factory into the class-keyed injector map, which dagger.android reads when the
 * fragment asks to be injected.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AppResourceUiBuilderModule_LoginFragment.LoginFragmentSubcomponent.class)
public abstract class AppResourceUiBuilderModule_LoginFragment {
  private AppResourceUiBuilderModule_LoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    /**
     * Dagger implements this factory; its create method takes the LoginFragment being injected and
     * returns a subcomponent whose inject call fills that same fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
