/*
 * Enables dagger.android injection of ResetPasswordFragment through a per-fragment subcomponent
 * whose factory is stored in a map keyed by ResetPasswordFragment.class.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.authentication.resetpassword.ResetPasswordFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidUiBuilderModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ResetPasswordFragment {
  private AndroidUiBuilderModule_ResetPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    /**
     * AndroidInjector.Factory supplies the create method, which receives the fragment and binds it
     * as an instance, so objects in this subcomponent can depend on the fragment itself.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
