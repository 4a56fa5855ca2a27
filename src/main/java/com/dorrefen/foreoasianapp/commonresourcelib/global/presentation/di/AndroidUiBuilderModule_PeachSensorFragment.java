/*
 * Registers a per-injection subcomponent for PeachSensorFragment. The module exposes the
 * subcomponent's Factory, and the multibinding below stores it under the fragment's class, where
 * class-based dispatch finds it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.calibration.PeachSensorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects PeachSensorFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_PeachSensorFragment.PeachSensorFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_PeachSensorFragment {

    private AndroidUiBuilderModule_PeachSensorFragment() {
    }

    /**
     * No body is needed: Dagger uses the Factory it supplies wherever this map entry is requested.
     * The lookup matches the class exactly.
     */
    @Binds
    @IntoMap
    @ClassKey(PeachSensorFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PeachSensorFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface PeachSensorFragmentSubcomponent extends AndroidInjector<PeachSensorFragment> {

        /**
         * The inherited create(instance) binds the fragment itself, so objects built in this
         * subcomponent can depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PeachSensorFragment> {
        }
    }

}
