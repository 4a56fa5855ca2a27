/*
 * Registers NavHostActivity2 with dagger.android. The module binds its subcomponent's factory into
 * the class-keyed map of injector factories, so each injection of a NavHostActivity2 builds a new
 * subcomponent that fills the activity's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.navhost.NavHostActivity2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects NavHostActivity2.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_NavHostActivity2.NavHostActivity2Subcomponent.class)
public abstract class AndroidUiBuilderModule_NavHostActivity2 {

    /**
     * Never instantiated; Dagger reads only the annotations.
     */
    private AndroidUiBuilderModule_NavHostActivity2() {
    }

    /**
     * dagger.android finds this factory by the NavHostActivity2 class key when it injects the
     * activity.
     */
    @Binds
    @IntoMap
    @ClassKey(NavHostActivity2.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NavHostActivity2Subcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface NavHostActivity2Subcomponent extends AndroidInjector<NavHostActivity2> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NavHostActivity2> {
        }
    }

}
