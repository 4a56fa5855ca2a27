/*
 * Registers LeloCommonDevicePlayFragment, from the lelo toys pages, with dagger.android: the
 * binding stores its subcomponent factory under its class, and each injection creates a
 * subcomponent around that instance to fill its members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonplay.LeloCommonDevicePlayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects LeloCommonDevicePlayFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_LeloCommonDevicePlayFragment.LeloCommonDevicePlayFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_LeloCommonDevicePlayFragment {

    private AndroidUiBuilderModule_LeloCommonDevicePlayFragment() {
    }

    /**
     * Dagger supplies this method; no body or implementation class is written for it.
     */
    @Binds
    @IntoMap
    @ClassKey(LeloCommonDevicePlayFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LeloCommonDevicePlayFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface LeloCommonDevicePlayFragmentSubcomponent extends AndroidInjector<LeloCommonDevicePlayFragment> {

        /**
         * Inherits create, which receives the fragment and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeloCommonDevicePlayFragment> {
        }
    }

}
