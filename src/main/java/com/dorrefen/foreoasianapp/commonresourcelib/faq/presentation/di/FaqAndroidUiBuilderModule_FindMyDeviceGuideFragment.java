/*
 * Registers FindMyDeviceGuideFragment for dagger.android injection. It declares a subcomponent for
 * the fragment and binds that subcomponent's factory into the injector-factory map, keyed by the
 * fragment class, so lookup by class reaches it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceGuideFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FindMyDeviceGuideFragment.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_FindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_FindMyDeviceGuideFragment {

    private FaqAndroidUiBuilderModule_FindMyDeviceGuideFragment() {
    }

    /**
     * Only the class key distinguishes this entry from the other fragments' entries. Reusing a key
     * already in the map would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(FindMyDeviceGuideFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FindMyDeviceGuideFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface FindMyDeviceGuideFragmentSubcomponent extends AndroidInjector<FindMyDeviceGuideFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FindMyDeviceGuideFragment> {
        }
    }

}
