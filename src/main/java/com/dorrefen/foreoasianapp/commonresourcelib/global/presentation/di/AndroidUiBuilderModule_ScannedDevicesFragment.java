/*
 * Lets GlobalScannedDevicesFragment be injected via the class-keyed map. The subcomponents
 * attribute exposes the Factory, and the multibinding below stores it keyed by the fragment's
 * class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.scanneddevices.GlobalScannedDevicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalScannedDevicesFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_ScannedDevicesFragment.GlobalScannedDevicesFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ScannedDevicesFragment {

    private AndroidUiBuilderModule_ScannedDevicesFragment() {
    }

    /**
     * The key matches only this exact class, so a subclass gets no injector. Two entries for the
     * same key in one component fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalScannedDevicesFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalScannedDevicesFragmentSubcomponent.Factory factory);

    /**
     * A fresh subcomponent is created per injection, and its ActivityScope must differ from every
     * ancestor's scope or Dagger rejects the graph.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalScannedDevicesFragmentSubcomponent extends AndroidInjector<GlobalScannedDevicesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalScannedDevicesFragment> {
        }
    }

}
