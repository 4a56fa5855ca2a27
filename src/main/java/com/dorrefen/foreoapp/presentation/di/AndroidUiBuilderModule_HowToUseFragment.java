package com.dorrefen.foreoapp.presentation.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module adds the scoped components and bind their builders.
 *
 * <p>Here we will bind the subcomponents of the fragments we use so Dagger knows how to create the
 * required {@link AndroidInjector.Factory}.
 */
@dagger.Module(
    subcomponents = AndroidUiBuilderModule_HowToUseFragment.HowToUsePicFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_HowToUseFragment {

  private AndroidUiBuilderModule_HowToUseFragment() {
    // Private constructor
  }

  /**
   * The key is HowToUsePicFragment.class from the pic package; this module's name does not decide
   * which fragment is registered.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.devices.howtouse.pic.HowToUsePicFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HowToUsePicFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings in this subcomponent are created once per injected HowToUsePicFragment, not
   * once per activity.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface HowToUsePicFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.devices.howtouse.pic.HowToUsePicFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.devices.howtouse.pic.HowToUsePicFragment> {}
  }
}
