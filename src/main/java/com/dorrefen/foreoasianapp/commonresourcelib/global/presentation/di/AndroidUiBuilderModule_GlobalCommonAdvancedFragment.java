/*
 * Adds GlobalCommonAdvancedFragment to the class-keyed injector factory map, so injecting the
 * fragment creates a subcomponent from this entry and fills its fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.GlobalCommonAdvancedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalCommonAdvancedFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalCommonAdvancedFragment.GlobalCommonAdvancedFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalCommonAdvancedFragment {

    /**
     * Private constructor keeps the module from being created or extended; Dagger implements the
     * abstract binding.
     */
    private AndroidUiBuilderModule_GlobalCommonAdvancedFragment() {
    }

    /**
     * The wildcard factory type is what lets entries for different fragment classes share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalCommonAdvancedFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalCommonAdvancedFragmentSubcomponent.Factory factory);

    /**
     * Dagger rejects ActivityScope here if an ancestor component carries the same scope.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalCommonAdvancedFragmentSubcomponent extends AndroidInjector<GlobalCommonAdvancedFragment> {

        /**
         * create(fragment) supplies the fragment to its own subcomponent as a binding.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalCommonAdvancedFragment> {
        }
    }

}
