/*
 * Registers Luna4PlayStartCleaningFragment with the dispatching injector. Its subcomponent factory
 * is stored under that class, and each time such a fragment is injected a new subcomponent is
 * built around it to fill its fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.startcleaning.Luna4PlayStartCleaningFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Luna4PlayStartCleaningFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna4PlayStartCleaningFragment.Luna4PlayStartCleaningFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna4PlayStartCleaningFragment {

    private AndroidUiBuilderModule_Luna4PlayStartCleaningFragment() {
    }

    /**
     * The generated factory is exposed under the wildcard type so it fits the shared map. The
     * class key must match the type parameter of the subcomponent, as it does here.
     */
    @Binds
    @IntoMap
    @ClassKey(Luna4PlayStartCleaningFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Luna4PlayStartCleaningFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent typed to this fragment; its inject method accepts only
     * Luna4PlayStartCleaningFragment.
     */
    @ActivityScope
    @Subcomponent
    public interface Luna4PlayStartCleaningFragmentSubcomponent extends AndroidInjector<Luna4PlayStartCleaningFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Luna4PlayStartCleaningFragment> {
        }
    }

}
