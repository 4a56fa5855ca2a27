/*
 * Registers an injector for GlobalSecureTheMaskFragment. The module makes the subcomponent's
 * Factory bindable, and the map binding places it under the fragment's class for class-based
 * dispatch.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask.GlobalSecureTheMaskFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalSecureTheMaskFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_SecureTheMaskFragment.GlobalSecureTheMaskFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_SecureTheMaskFragment {

    private AndroidUiBuilderModule_SecureTheMaskFragment() {
    }

    /**
     * Dagger supplies the Factory for this bodiless binding. The map matches the exact runtime
     * class only, and a duplicate key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalSecureTheMaskFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalSecureTheMaskFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalSecureTheMaskFragmentSubcomponent extends AndroidInjector<GlobalSecureTheMaskFragment> {

        /**
         * The inherited create(instance) binds the fragment so that objects built in this
         * subcomponent can receive it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalSecureTheMaskFragment> {
        }
    }

}
