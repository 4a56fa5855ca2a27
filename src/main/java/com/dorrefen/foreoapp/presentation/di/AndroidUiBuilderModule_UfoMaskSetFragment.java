/*
 * Wires UfoMaskSetFragment into dagger.android by declaring its own subcomponent and binding that
 * subcomponent's factory into a map keyed by UfoMaskSetFragment.class.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.devices.ufo.maskset.UfoMaskSetFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidUiBuilderModule_UfoMaskSetFragment.UfoMaskSetFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_UfoMaskSetFragment {
  private AndroidUiBuilderModule_UfoMaskSetFragment() {}

  /**
   * The map key must be the fragment class itself, because dagger.android looks up the factory by
   * the runtime class of the object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(UfoMaskSetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UfoMaskSetFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface UfoMaskSetFragmentSubcomponent extends AndroidInjector<UfoMaskSetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UfoMaskSetFragment> {}
  }
}
