/*
 * Makes GlobalTelinkLuna3PlusMassagesFragment injectable through dagger.android: the class key
 * below maps it to a factory, and that factory creates a short-lived subcomponent for each
 * fragment instance. The module takes effect only once a component lists it among its modules.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.massage.GlobalTelinkLuna3PlusMassagesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalTelinkLuna3PlusMassagesFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassagesFragment.GlobalTelinkLuna3PlusMassagesFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassagesFragment {

    private AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassagesFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GlobalTelinkLuna3PlusMassagesFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalTelinkLuna3PlusMassagesFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalTelinkLuna3PlusMassagesFragmentSubcomponent extends AndroidInjector<GlobalTelinkLuna3PlusMassagesFragment> {

        /**
         * Dagger supplies this factory's implementation; its create method, inherited from
         * AndroidInjector.Factory, takes the fragment instance and returns the subcomponent that
         * injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalTelinkLuna3PlusMassagesFragment> {
        }
    }

}
