/*
 * Supplies dagger.android with an injector for RequestPermissionsDialogFragment. A subcomponent is
 * declared for the dialog, and its factory is bound into the map keyed by the dialog's class, so
 * injecting the dialog creates that subcomponent and injects through it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.customview.dialog.RequestPermissionsDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
            AppResourceUiBuilderModule_RequestPermissionsDialogFragment.RequestPermissionsDialogFragmentSubcomponent.class)
public abstract class AppResourceUiBuilderModule_RequestPermissionsDialogFragment {
  private AppResourceUiBuilderModule_RequestPermissionsDialogFragment() {}

  /**
   * The ClassKey must name exactly the dialog class, because the map lookup matches on the
   * concrete class being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestPermissionsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RequestPermissionsDialogFragmentSubcomponent.Factory builder);

  /**
   * ActivityScope here means scoped bindings live as long as this subcomponent instance, which
   * lasts for one injection of one dialog.
   */
  @Subcomponent
  @ActivityScope
  public interface RequestPermissionsDialogFragmentSubcomponent
      extends AndroidInjector<RequestPermissionsDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestPermissionsDialogFragment> {}
  }
}
