/*
 * Makes FAQ202RemoteControlFragment injectable through dagger.android by declaring a subcomponent
 * for it and mapping that fragment class to the subcomponent's factory.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol.FAQ202RemoteControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes Dagger generate it as a child of whichever component
 * installs this module.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_Faq2021RemoteControlFragment.FAQ202RemoteControlFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_Faq2021RemoteControlFragment {
  private FaqAndroidUiBuilderModule_Faq2021RemoteControlFragment() {}

  /**
   * One map entry per fragment class; a second entry with the same key in one component is a
   * Dagger compile error.
   */
  @Binds
  @IntoMap
  @ClassKey(FAQ202RemoteControlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FAQ202RemoteControlFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface FAQ202RemoteControlFragmentSubcomponent extends AndroidInjector<FAQ202RemoteControlFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FAQ202RemoteControlFragment> {}
  }
}
