/*
 * Registers a FAQWarningFragment subcomponent's factory in a map keyed by the fragment class, so a
 * dispatching Android injector can find the right injector by the fragment's runtime class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning.FAQWarningFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FaqAndroidUiBuilderModule_FaqWarningFragment.FAQWarningFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_FaqWarningFragment {
  /**
   * The module only declares abstract bindings, so it is never instantiated.
   */
  private FaqAndroidUiBuilderModule_FaqWarningFragment() {}

  /**
   * A second binding under the same class key would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(FAQWarningFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FAQWarningFragmentSubcomponent.Factory builder
  );

  /**
   * Scoped bindings inside share one instance per created subcomponent.
   */
  @ActivityScope
  @Subcomponent
  public interface FAQWarningFragmentSubcomponent extends AndroidInjector<FAQWarningFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FAQWarningFragment> {}
  }
}
