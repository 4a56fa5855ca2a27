/*
 * Hooks TechnologiesFragment into Dagger's Android injection. A subcomponent for the fragment is
 * declared, and its factory is added under the fragment's class in a multibound map that is
 * consulted when that fragment is injected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.technologies.TechnologiesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FaqAndroidUiBuilderModule_TechnologiesFragment.TechnologiesFragmentSubcomponent.class
)
public abstract class FaqAndroidUiBuilderModule_TechnologiesFragment {
  /**
   * Private constructor; the abstract module exists only for its declarations.
   */
  private FaqAndroidUiBuilderModule_TechnologiesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TechnologiesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TechnologiesFragmentSubcomponent.Factory builder);

  /**
   * Bindings carrying this scope are shared only within one instance of this subcomponent.
   */
  @ActivityScope
  @Subcomponent
  public interface TechnologiesFragmentSubcomponent extends AndroidInjector<TechnologiesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TechnologiesFragment> {
    }
  }
}
