/*
 * Registers Issa4SettingsCommonFragment with dagger.android so that a subcomponent created for
 * each instance can inject its members. The binding keys the factory by the fragment class, and
 * the enclosing component must include this module for that key to exist.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsCommonFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Issa4SettingsCommonFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Issa4SettingsCommonFragment.Issa4SettingsCommonFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Issa4SettingsCommonFragment {

    private AndroidUiBuilderModule_Issa4SettingsCommonFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(Issa4SettingsCommonFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Issa4SettingsCommonFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent is the injector: AndroidInjector's inject method receives the fragment and
     * fills its members.
     */
    @ActivityScope
    @Subcomponent
    public interface Issa4SettingsCommonFragmentSubcomponent extends AndroidInjector<Issa4SettingsCommonFragment> {

        /**
         * Dagger implements this factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Issa4SettingsCommonFragment> {
        }
    }

}
