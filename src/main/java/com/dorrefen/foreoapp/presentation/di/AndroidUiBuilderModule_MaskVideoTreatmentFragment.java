/*
 * Lets dagger.android inject VideoTreatmentFragment by declaring a child subcomponent for it and
 * exposing that subcomponent's factory through a class-keyed map of injector factories.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.devices.ufo.treatmentvideo.VideoTreatmentFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidUiBuilderModule_MaskVideoTreatmentFragment.VideoTreatmentFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_MaskVideoTreatmentFragment {
  private AndroidUiBuilderModule_MaskVideoTreatmentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VideoTreatmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoTreatmentFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface VideoTreatmentFragmentSubcomponent
      extends AndroidInjector<VideoTreatmentFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VideoTreatmentFragment> {}
  }
}
