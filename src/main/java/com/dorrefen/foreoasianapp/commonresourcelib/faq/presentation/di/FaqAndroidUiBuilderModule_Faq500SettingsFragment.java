/*
 * Sets up dagger.android injection for Faq500SettingsFragment: a subcomponent is declared in the
 * module annotation and its factory is mapped under the fragment's class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings.Faq500SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_Faq500SettingsFragment.Faq500SettingsFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_Faq500SettingsFragment {
  /**
   * Private and empty because Dagger reads the module's annotations and abstract methods without
   * creating an instance.
   */
  private FaqAndroidUiBuilderModule_Faq500SettingsFragment() {}

  /**
   * The map key is the fragment class, so each class may have only one entry per component.
   */
  @Binds
  @IntoMap
  @ClassKey(Faq500SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Faq500SettingsFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface Faq500SettingsFragmentSubcomponent extends AndroidInjector<Faq500SettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<Faq500SettingsFragment> {}
  }
}
