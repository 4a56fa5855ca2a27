/*
 * Makes OtherDevicePlayFragment injectable through a class-keyed injector map. Listing the
 * subcomponent in the module is what makes its Factory available to bind, and the binding below
 * puts that Factory into the map.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play.OtherDevicePlayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects OtherDevicePlayFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_OtherDevicePlayFragment.OtherDevicePlayFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_OtherDevicePlayFragment {

    private AndroidUiBuilderModule_OtherDevicePlayFragment() {
    }

    /**
     * The map key is the exact runtime class, so a subclass of OtherDevicePlayFragment finds no
     * entry here. A second entry with this key in the same component fails Dagger's build-time
     * check.
     */
    @Binds
    @IntoMap
    @ClassKey(OtherDevicePlayFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(OtherDevicePlayFragmentSubcomponent.Factory factory);

    /**
     * Each injection creates a fresh subcomponent, so ActivityScope objects resolved here live
     * only as long as that one injection.
     */
    @ActivityScope
    @Subcomponent
    public interface OtherDevicePlayFragmentSubcomponent extends AndroidInjector<OtherDevicePlayFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OtherDevicePlayFragment> {
        }
    }

}
