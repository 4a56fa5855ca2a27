/*
 * Declares how Faq411SmartControlFragment gets injected: a child subcomponent for it, plus a map
 * entry keyed by its class that points the dispatching injector at the subcomponent's factory.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol.Faq411SmartControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_Faq411SmartControlFragment.Faq411SmartControlFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_Faq411SmartControlFragment {
  private FaqAndroidUiBuilderModule_Faq411SmartControlFragment() {}

  /**
   * Without this entry the dispatching injector has no factory for the fragment class and
   * injection fails at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(Faq411SmartControlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Faq411SmartControlFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface Faq411SmartControlFragmentSubcomponent extends AndroidInjector<Faq411SmartControlFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<Faq411SmartControlFragment> {}
  }
}
