/*
 * Provides dagger.android injection for FAQ202MessageFragment: the module names a subcomponent,
 * and its factory is bound into the injector map under the fragment's class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQ202MessageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_Faq202MessageFragment.FAQ202MessageFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_Faq202MessageFragment {
  /**
   * Never instantiated; the class exists only for its annotations.
   */
  private FaqAndroidUiBuilderModule_Faq202MessageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FAQ202MessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FAQ202MessageFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface FAQ202MessageFragmentSubcomponent extends AndroidInjector<FAQ202MessageFragment> {
    /**
     * Create receives the fragment and returns a subcomponent whose inject call sets that
     * fragment's injected fields.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FAQ202MessageFragment> {}
  }
}
