/*
 * Lets dagger.android inject BluetoothPermissionFragment by declaring its own subcomponent and
 * binding that subcomponent's factory into the class-keyed injector map.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.permissions.BluetoothPermissionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_BluetoothPermissionFragment.BluetoothPermissionFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_BluetoothPermissionFragment {
  /**
   * Only Dagger reads this module's annotations, so the class is never instantiated.
   */
  private FaqAndroidUiBuilderModule_BluetoothPermissionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BluetoothPermissionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BluetoothPermissionFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings declared inside this subcomponent get one instance per subcomponent, and a
   * fresh subcomponent is built for each injected fragment.
   */
  @ActivityScope
  @Subcomponent
  public interface BluetoothPermissionFragmentSubcomponent extends AndroidInjector<BluetoothPermissionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BluetoothPermissionFragment> {}
  }
}
