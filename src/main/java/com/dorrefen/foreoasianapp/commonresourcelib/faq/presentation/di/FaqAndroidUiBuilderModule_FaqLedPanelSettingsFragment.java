/*
 * Wires FaqLedPanelSettingsFragment into dagger.android injection: the subcomponent declared in
 * the module annotation injects the fragment, and the binding publishes its factory under the
 * fragment's class in the injector map.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings.FaqLedPanelSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_FaqLedPanelSettingsFragment.FaqLedPanelSettingsFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_FaqLedPanelSettingsFragment {
  private FaqAndroidUiBuilderModule_FaqLedPanelSettingsFragment() {}

  /**
   * Exposes the concrete factory as the wildcard injector factory type the map holds; a duplicate
   * key for the same class in one component fails Dagger's compile step.
   */
  @Binds
  @IntoMap
  @ClassKey(FaqLedPanelSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FaqLedPanelSettingsFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface FaqLedPanelSettingsFragmentSubcomponent extends AndroidInjector<FaqLedPanelSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FaqLedPanelSettingsFragment> {}
  }
}
