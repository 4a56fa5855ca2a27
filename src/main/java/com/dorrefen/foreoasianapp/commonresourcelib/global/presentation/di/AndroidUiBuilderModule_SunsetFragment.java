/*
 * Makes SunsetFragment injectable by class. The module annotation exposes the subcomponent's
 * Factory, and the binding below files it in the injector map under SunsetFragment's class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.sunset.SunsetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects SunsetFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_SunsetFragment.SunsetFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_SunsetFragment {

    private AndroidUiBuilderModule_SunsetFragment() {
    }

    /**
     * The entry is found only for SunsetFragment itself, not for any subclass. A repeated ClassKey
     * in one component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(SunsetFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SunsetFragmentSubcomponent.Factory factory);

    /**
     * Each injection gets a new subcomponent, so scoped objects resolved here are not shared
     * across fragment instances.
     */
    @ActivityScope
    @Subcomponent
    public interface SunsetFragmentSubcomponent extends AndroidInjector<SunsetFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SunsetFragment> {
        }
    }

}
