/*
 * Wires FAQOtaStatusFragment into Dagger's Android injection. Its subcomponent's factory goes into
 * a map keyed by the fragment class, so an injection request for that fragment reaches this
 * subcomponent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FaqAndroidUiBuilderModule_OtaStatusFragment.FAQOtaStatusFragmentSubcomponent.class
)
public abstract class FaqAndroidUiBuilderModule_OtaStatusFragment {
  private FaqAndroidUiBuilderModule_OtaStatusFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FAQOtaStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FAQOtaStatusFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked with this scope inside the subcomponent are kept once for each subcomponent
   * instance.
   */
  @ActivityScope
  @Subcomponent
  public interface FAQOtaStatusFragmentSubcomponent extends AndroidInjector<FAQOtaStatusFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FAQOtaStatusFragment> {
    }
  }
}
