/*
 * Registers FAQ202SettingsControlFragment with dagger.android, declaring a subcomponent for the
 * fragment and binding its factory into the class-keyed injector map so the fragment can be
 * injected when it asks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.devicesettings.FAQ202SettingsControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_Faq202SettingsControlFragment.FAQ202SettingsControlFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_Faq202SettingsControlFragment {
  private FaqAndroidUiBuilderModule_Faq202SettingsControlFragment() {}

  /**
   * Abstract binds method: no body runs, and Dagger only uses it to expose the subcomponent
   * factory as the map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(FAQ202SettingsControlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FAQ202SettingsControlFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface FAQ202SettingsControlFragmentSubcomponent extends AndroidInjector<FAQ202SettingsControlFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FAQ202SettingsControlFragment> {}
  }
}
