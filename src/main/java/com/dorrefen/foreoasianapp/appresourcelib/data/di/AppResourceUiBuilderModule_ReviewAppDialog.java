/*
 * Connects ReviewAppDialog to dagger.android. Its class keys a map entry whose value is the
 * factory of the subcomponent declared here, and that subcomponent injects the dialog's fields.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview.ReviewAppDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppResourceUiBuilderModule_ReviewAppDialog.ReviewAppDialogSubcomponent.class)
public abstract class AppResourceUiBuilderModule_ReviewAppDialog {
  private AppResourceUiBuilderModule_ReviewAppDialog() {}

  /**
   * The entry is added to the shared map, so every module like this one contributes a factory
   * alongside the others.
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewAppDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReviewAppDialogSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ReviewAppDialogSubcomponent extends AndroidInjector<ReviewAppDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewAppDialog> {}
  }
}
