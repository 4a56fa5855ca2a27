/*
 * Binds BarcodeScannerFragment's class to a factory for its own subcomponent, so any code reading
 * the injector map can inject that fragment.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.deviceregistration.nonbtdevice.BarcodeScannerFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module creates the builder for {@link BarcodeScannerFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_BarcodeScannerFragment.BarcodeScannerFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_BarcodeScannerFragment {
  private AndroidUiBuilderModule_BarcodeScannerFragment() {}

  /**
   * ClassKey lookups compare exact Class objects, so a subclass of BarcodeScannerFragment is not
   * covered by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BarcodeScannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BarcodeScannerFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface BarcodeScannerFragmentSubcomponent extends AndroidInjector<BarcodeScannerFragment> {

    /**
     * This interface is empty; it only fixes the type parameter of AndroidInjector.Factory to
     * BarcodeScannerFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BarcodeScannerFragment> {
    }
  }

}
