/*
 * Makes FindMyDeviceFragment injectable via dagger.android. The module declares a subcomponent for
 * it and contributes the subcomponent factory into the map of injector factories under the
 * fragment's class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice.FindMyDeviceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FindMyDeviceFragment.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_FindMyDeviceFragment.FindMyDeviceFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_FindMyDeviceFragment {

    private FaqAndroidUiBuilderModule_FindMyDeviceFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FindMyDeviceFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FindMyDeviceFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent lists no modules of its own. It can use only the parent's bindings plus the
     * fragment instance passed to its factory.
     */
    @ActivityScope
    @Subcomponent
    public interface FindMyDeviceFragmentSubcomponent extends AndroidInjector<FindMyDeviceFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FindMyDeviceFragment> {
        }
    }

}
