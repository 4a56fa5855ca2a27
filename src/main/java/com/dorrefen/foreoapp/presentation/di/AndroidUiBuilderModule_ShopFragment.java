/*
 * Registers ShopFragment with Dagger Android by binding the nested subcomponent's factory into the
 * injector map keyed by ShopFragment's class, so the fragment can be members-injected once a
 * parent component installs this module.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.shop.home.ShopFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidUiBuilderModule_ShopFragment.ShopFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ShopFragment {

    /**
     * Uninstantiable, because only the abstract binding is read.
     */
    private AndroidUiBuilderModule_ShopFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ShopFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShopFragmentSubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface ShopFragmentSubcomponent extends AndroidInjector<ShopFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShopFragment> {

        }
    }
}
