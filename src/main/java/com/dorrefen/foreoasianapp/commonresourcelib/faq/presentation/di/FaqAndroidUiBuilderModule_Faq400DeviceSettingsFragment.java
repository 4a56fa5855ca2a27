/*
 * Connects Faq400DeviceSettingsFragment to dagger.android: a subcomponent dedicated to that
 * fragment is declared, and its factory is stored in the injector map under the fragment's class
 * for lookup at injection time.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings.Faq400DeviceSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_Faq400DeviceSettingsFragment.Faq400DeviceSettingsFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_Faq400DeviceSettingsFragment {
  private FaqAndroidUiBuilderModule_Faq400DeviceSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(Faq400DeviceSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Faq400DeviceSettingsFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a new instance of this subcomponent, so any ActivityScope binding inside
   * it lasts for that one fragment's injection graph.
   */
  @ActivityScope
  @Subcomponent
  public interface Faq400DeviceSettingsFragmentSubcomponent extends AndroidInjector<Faq400DeviceSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<Faq400DeviceSettingsFragment> {}
  }
}
