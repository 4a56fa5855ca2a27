/*
 * Registers GlobalMaskSelectListFragment with the dispatching injector. This module places the
 * fragment's subcomponent factory in the injector map under its class, and each injection of such
 * a fragment creates a subcomponent from it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskselectList.GlobalMaskSelectListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalMaskSelectListFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_MaskSelectListFragment.GlobalMaskSelectListFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_MaskSelectListFragment {

    private AndroidUiBuilderModule_MaskSelectListFragment() {
    }

    /**
     * If no component includes this module, no entry exists for this class and injecting the
     * fragment fails at run time.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalMaskSelectListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalMaskSelectListFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalMaskSelectListFragmentSubcomponent extends AndroidInjector<GlobalMaskSelectListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalMaskSelectListFragment> {
        }
    }

}
