/*
 * Registers MainActivity with dagger.android. The module binds the activity's subcomponent factory
 * into the class-keyed map of injector factories, so each injection of a MainActivity creates a
 * new subcomponent that fills the activity's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects MainActivity.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_MainActivity.MainActivitySubcomponent.class)
public abstract class AndroidUiBuilderModule_MainActivity {

    /**
     * Never instantiated; only the annotations matter.
     */
    private AndroidUiBuilderModule_MainActivity() {
    }

    /**
     * Keyed by MainActivity, which is how dagger.android picks this factory at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MainActivitySubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }

}
