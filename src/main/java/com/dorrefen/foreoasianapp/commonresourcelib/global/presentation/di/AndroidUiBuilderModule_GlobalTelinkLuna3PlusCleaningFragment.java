/*
 * Adds GlobalTelinkLuna3PlusCleaningFragment to the map of injector factories that the parent
 * component's dispatching injector consults, keyed by the fragment class. On each injection the
 * factory creates a new subcomponent bound to that fragment instance, and that subcomponent fills
 * the fragment's injected members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning.GlobalTelinkLuna3PlusCleaningFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalTelinkLuna3PlusCleaningFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalTelinkLuna3PlusCleaningFragment.GlobalTelinkLuna3PlusCleaningFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalTelinkLuna3PlusCleaningFragment {

    private AndroidUiBuilderModule_GlobalTelinkLuna3PlusCleaningFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GlobalTelinkLuna3PlusCleaningFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalTelinkLuna3PlusCleaningFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings in this subcomponent live as long as one subcomponent instance, meaning one
     * injected fragment, not the whole activity.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalTelinkLuna3PlusCleaningFragmentSubcomponent extends AndroidInjector<GlobalTelinkLuna3PlusCleaningFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalTelinkLuna3PlusCleaningFragment> {
        }
    }

}
