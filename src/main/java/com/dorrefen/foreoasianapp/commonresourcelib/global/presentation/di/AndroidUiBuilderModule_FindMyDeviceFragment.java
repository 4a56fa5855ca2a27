/*
 * Adds GlobalFindMyDeviceFragment to the dagger-android injector map, so the dispatching injector
 * can find the fragment by class and build a subcomponent that fills its injected fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevice.GlobalFindMyDeviceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalFindMyDeviceFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_FindMyDeviceFragment.GlobalFindMyDeviceFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FindMyDeviceFragment {

    /**
     * Private so the module cannot be subclassed; its only method is abstract, so Dagger never
     * needs an instance.
     */
    private AndroidUiBuilderModule_FindMyDeviceFragment() {
    }

    /**
     * If two modules in one graph use this ClassKey, Dagger reports a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalFindMyDeviceFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalFindMyDeviceFragmentSubcomponent.Factory factory);

    /**
     * Dagger rejects a subcomponent whose ancestor carries the same scope, so the including
     * component cannot itself be ActivityScope.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalFindMyDeviceFragmentSubcomponent extends AndroidInjector<GlobalFindMyDeviceFragment> {

        /**
         * create(fragment) binds the fragment instance into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalFindMyDeviceFragment> {
        }
    }

}
