/*
 * Gives dagger.android a way to inject Issa4SmartControlFragment: the class key points at the
 * factory declared below, which creates a subcomponent around each fragment instance and injects
 * it. The module has no effect unless a component includes it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.smartcontrol.Issa4SmartControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Issa4SmartControlFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Issa4SmartControlFragment.Issa4SmartControlFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Issa4SmartControlFragment {

    private AndroidUiBuilderModule_Issa4SmartControlFragment() {
    }

    /**
     * Dagger merges this entry with those of the other modules into one map; duplicate class keys
     * stop the build.
     */
    @Binds
    @IntoMap
    @ClassKey(Issa4SmartControlFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Issa4SmartControlFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface Issa4SmartControlFragmentSubcomponent extends AndroidInjector<Issa4SmartControlFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Issa4SmartControlFragment> {
        }
    }

}
