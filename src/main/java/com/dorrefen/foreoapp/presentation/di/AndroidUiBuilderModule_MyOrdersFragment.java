/*
 * Declares how MyOrdersFragment is injected: a subcomponent per fragment, reachable through a map
 * entry keyed by MyOrdersFragment.class.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.profile.myorders.MyOrdersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AndroidUiBuilderModule_MyOrdersFragment.MyOrdersFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_MyOrdersFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated or subclassed
   * outside the class; Dagger only reads its annotations.
   */
  private AndroidUiBuilderModule_MyOrdersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyOrdersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyOrdersFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface MyOrdersFragmentSubcomponent extends AndroidInjector<MyOrdersFragment> {
    /**
     * The inherited create method takes the fragment instance and makes it available inside the
     * new subcomponent's graph.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyOrdersFragment> {}
  }
}
