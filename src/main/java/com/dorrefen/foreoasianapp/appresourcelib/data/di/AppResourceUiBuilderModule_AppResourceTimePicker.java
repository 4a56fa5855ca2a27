/*
 * Registers field injection for AppResource12hourTimePicker with dagger.android. Its ActivityScope
 * subcomponent Factory is bound into the class-keyed injector map. An injector request for that
 * picker class therefore builds the subcomponent and injects the picker.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di;

import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.AppResource12hourTimePicker;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppResourceUiBuilderModule_AppResourceTimePicker.AppResource12hourTimePickerSubcomponent.class)
public abstract class AppResourceUiBuilderModule_AppResourceTimePicker {
  private AppResourceUiBuilderModule_AppResourceTimePicker() {}

  /**
   * The key is the picker class, and the value is the Factory that dagger generates for the
   * subcomponent below.
   */
  @Binds
  @ClassKey(AppResource12hourTimePicker.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppResource12hourTimePickerSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AppResource12hourTimePickerSubcomponent
      extends AndroidInjector<AppResource12hourTimePicker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppResource12hourTimePicker> {}
  }
}
