/*
 * Connects ZhHowToUseFragment to Dagger's Android injection. Its subcomponent factory is stored in
 * a map keyed by the fragment's class, and injection of that fragment finds the factory there.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ZhHowToUseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FaqAndroidUiBuilderModule_ZhHowToUseFragment.ZhHowToUseFragmentSubcomponent.class
)
public abstract class FaqAndroidUiBuilderModule_ZhHowToUseFragment {
  /**
   * Blocks instantiation; Dagger reads the annotations, not instances.
   */
  private FaqAndroidUiBuilderModule_ZhHowToUseFragment() {
  }

  /**
   * Entries from every module of this kind share one map, told apart only by their class keys.
   */
  @Binds
  @IntoMap
  @ClassKey(ZhHowToUseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZhHowToUseFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ZhHowToUseFragmentSubcomponent extends AndroidInjector<ZhHowToUseFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ZhHowToUseFragment> {
    }
  }
}
