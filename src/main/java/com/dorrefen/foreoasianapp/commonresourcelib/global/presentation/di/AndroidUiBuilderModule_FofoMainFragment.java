/*
 * Adds GlobalLunaFofoMainFragment to the injector factory map, so the dispatching injector can
 * create this fragment's subcomponent on injection and fill its fields from it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.GlobalLunaFofoMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalLunaFofoMainFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_FofoMainFragment.GlobalLunaFofoMainFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FofoMainFragment {

    /**
     * Private so the module is neither instantiated nor subclassed; its one method is abstract.
     */
    private AndroidUiBuilderModule_FofoMainFragment() {
    }

    /**
     * The key is the exact class; injecting a subclass finds no factory here and fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalLunaFofoMainFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalLunaFofoMainFragmentSubcomponent.Factory factory);

    /**
     * ActivityScope bindings are cached once per subcomponent, and a new subcomponent is made each
     * time a fragment is injected.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalLunaFofoMainFragmentSubcomponent extends AndroidInjector<GlobalLunaFofoMainFragment> {

        /**
         * The injected fragment itself becomes available as a binding.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalLunaFofoMainFragment> {
        }
    }

}
