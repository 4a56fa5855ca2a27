/*
 * Puts a factory for FindMyDeviceFragment into the class-keyed multibinding map, so injecting that
 * fragment creates its own subcomponent and fills its fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FindMyDeviceFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_FindMyDeviceNewFragment.FindMyDeviceFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FindMyDeviceNewFragment {

    /**
     * Private constructor: the module holds one abstract binding, so it is never instantiated or
     * extended.
     */
    private AndroidUiBuilderModule_FindMyDeviceNewFragment() {
    }

    /**
     * The lookup matches the fragment's exact runtime class, so a subclass of FindMyDeviceFragment
     * would not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(FindMyDeviceFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FindMyDeviceFragmentSubcomponent.Factory factory);

    /**
     * Each injection builds a new subcomponent, so ActivityScope objects here live once per
     * fragment instance.
     */
    @ActivityScope
    @Subcomponent
    public interface FindMyDeviceFragmentSubcomponent extends AndroidInjector<FindMyDeviceFragment> {

        /**
         * Needs no methods of its own, because AndroidInjector.Factory already declares create.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FindMyDeviceFragment> {
        }
    }

}
