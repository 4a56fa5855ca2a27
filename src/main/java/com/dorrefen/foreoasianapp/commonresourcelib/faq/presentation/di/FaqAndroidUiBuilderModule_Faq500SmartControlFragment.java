/*
 * Makes Faq500SmartControlFragment injectable: the module declares a dedicated subcomponent and
 * publishes its factory in the class-keyed injector map that the dispatching injector reads.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.smartcontrol.Faq500SmartControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes Dagger generate it as a child of the component that installs
 * this module, so it can use that component's bindings.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_Faq500SmartControlFragment.Faq500SmartControlFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_Faq500SmartControlFragment {
  private FaqAndroidUiBuilderModule_Faq500SmartControlFragment() {}

  @Binds
  @IntoMap
  @ClassKey(Faq500SmartControlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Faq500SmartControlFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface Faq500SmartControlFragmentSubcomponent extends AndroidInjector<Faq500SmartControlFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<Faq500SmartControlFragment> {}
  }
}
