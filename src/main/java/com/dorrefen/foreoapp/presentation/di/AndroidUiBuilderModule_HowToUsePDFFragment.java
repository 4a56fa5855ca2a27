package com.dorrefen.foreoapp.presentation.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module adds the scoped components and bind their builders.
 *
 * <p>Here we will bind the subcomponents of the fragments we use so Dagger knows how to create the
 * required {@link AndroidInjector.Factory}.
 */
@dagger.Module(
    subcomponents = AndroidUiBuilderModule_HowToUsePDFFragment.HowToUsePDFFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_HowToUsePDFFragment {

  private AndroidUiBuilderModule_HowToUsePDFFragment() {
    // Private constructor
  }

  /**
   * Keyed by HowToUsePDFFragment.class; only that exact class resolves to this factory, and a
   * duplicate key breaks compilation.
   */
  @Binds
  @IntoMap
  @ClassKey(com.dorrefen.foreoapp.presentation.devices.howtouse.pdf.HowToUsePDFFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HowToUsePDFFragmentSubcomponent.Factory builder);

  /**
   * The injected fragment is bound into this graph through the factory, and scoped bindings last
   * as long as this subcomponent instance.
   */
  @com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope
  @Subcomponent
  public interface HowToUsePDFFragmentSubcomponent extends
          AndroidInjector<com.dorrefen.foreoapp.presentation.devices.howtouse.pdf.HowToUsePDFFragment> {

    @Subcomponent.Factory
    interface Factory extends
            AndroidInjector.Factory<com.dorrefen.foreoapp.presentation.devices.howtouse.pdf.HowToUsePDFFragment> {}
  }
}
