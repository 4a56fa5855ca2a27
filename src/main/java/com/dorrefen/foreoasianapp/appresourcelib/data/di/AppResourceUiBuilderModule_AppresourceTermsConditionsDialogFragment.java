/*
 * Registers field injection for AppresourceTermsConditionsDialogFragment with dagger.android. The
 * module declares an ActivityScope subcomponent, and its Factory is bound into the class-keyed
 * map. An injection request for that dialog fragment class creates the subcomponent and injects
 * it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.termsconditions.AppresourceTermsConditionsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppResourceUiBuilderModule_AppresourceTermsConditionsDialogFragment.AppresourceTermsConditionsDialogFragmentSubcomponent.class)
public abstract class AppResourceUiBuilderModule_AppresourceTermsConditionsDialogFragment {
  private AppResourceUiBuilderModule_AppresourceTermsConditionsDialogFragment() {}

  /**
   * Binds rather than provides: Dagger implements the Factory interface below, and only the map
   * entry pointing to it is declared here.
   */
  @Binds
  @ClassKey(AppresourceTermsConditionsDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppresourceTermsConditionsDialogFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AppresourceTermsConditionsDialogFragmentSubcomponent
      extends AndroidInjector<AppresourceTermsConditionsDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppresourceTermsConditionsDialogFragment> {}
  }
}
