/*
 * Adds Faq500SensorFragment to dagger.android injection by declaring its subcomponent and binding
 * that subcomponent's factory into the injector map keyed by the fragment class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.calibration.Faq500SensorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_Faq500SensorFragment.Faq500SensorFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_Faq500SensorFragment {
  private FaqAndroidUiBuilderModule_Faq500SensorFragment() {}

  @Binds
  @IntoMap
  @ClassKey(Faq500SensorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Faq500SensorFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface Faq500SensorFragmentSubcomponent extends AndroidInjector<Faq500SensorFragment> {
    /**
     * The fragment passed to create is bound inside the subcomponent, so bindings there can depend
     * on the fragment itself.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<Faq500SensorFragment> {}
  }
}
