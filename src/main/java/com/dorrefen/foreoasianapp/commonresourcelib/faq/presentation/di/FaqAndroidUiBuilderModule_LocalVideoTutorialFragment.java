/*
 * Lets Dagger's Android injection supply dependencies to LocalVideoTutorialFragment. A
 * subcomponent is declared for the fragment, and its factory is placed in a map keyed by the
 * fragment's class. The injector is found through that map when the fragment is injected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.video.localplay.LocalVideoTutorialFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FaqAndroidUiBuilderModule_LocalVideoTutorialFragment.LocalVideoTutorialFragmentSubcomponent.class
)
public abstract class FaqAndroidUiBuilderModule_LocalVideoTutorialFragment {
  /**
   * Private, so the module is never instantiated; it only carries binding declarations.
   */
  private FaqAndroidUiBuilderModule_LocalVideoTutorialFragment() {
  }

  /**
   * The fragment class is the map key, so a second entry for the same class in the same map fails
   * the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(LocalVideoTutorialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocalVideoTutorialFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface LocalVideoTutorialFragmentSubcomponent extends AndroidInjector<LocalVideoTutorialFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LocalVideoTutorialFragment> {
    }
  }
}
