/*
 * Connects GlobalTelinkLuna3PlusTreatmentFragment to its own subcomponent through dagger.android's
 * multibound map of injector factories. When the fragment is injected, its runtime class picks the
 * factory here, a subcomponent is created for that instance, and the fragment's members are
 * filled.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.GlobalTelinkLuna3PlusTreatmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalTelinkLuna3PlusTreatmentFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalTelinkLuna3PlusTreatmentFragment.GlobalTelinkLuna3PlusTreatmentFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalTelinkLuna3PlusTreatmentFragment {

    private AndroidUiBuilderModule_GlobalTelinkLuna3PlusTreatmentFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GlobalTelinkLuna3PlusTreatmentFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalTelinkLuna3PlusTreatmentFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalTelinkLuna3PlusTreatmentFragmentSubcomponent extends AndroidInjector<GlobalTelinkLuna3PlusTreatmentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalTelinkLuna3PlusTreatmentFragment> {
        }
    }

}
