/*
 * Registers Faq411SettingsFragment with dagger.android by declaring a subcomponent for it and
 * binding the subcomponent's factory into the injector map under that fragment class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings.Faq411SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_FaqFaq411SettingsFragment.Faq411SettingsFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_FaqFaq411SettingsFragment {
  private FaqAndroidUiBuilderModule_FaqFaq411SettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(Faq411SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Faq411SettingsFragmentSubcomponent.Factory builder);

  /**
   * ActivityScope bindings inside this subcomponent are single per subcomponent instance, and each
   * injected fragment gets its own instance.
   */
  @ActivityScope
  @Subcomponent
  public interface Faq411SettingsFragmentSubcomponent extends AndroidInjector<Faq411SettingsFragment> {
    /**
     * Empty by design: the inherited create method takes the fragment and builds the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<Faq411SettingsFragment> {}
  }
}
