/*
 * Binds a subcomponent factory for Luna4HairSmartControlFragment into the injector map keyed by
 * that class. Injecting the fragment through the Android injector then builds one subcomponent for
 * it and injects its members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.smartcontrol.Luna4HairSmartControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Luna4HairSmartControlFragment.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_GlobalLuna4HairSmartControlFragment.Luna4HairSmartControlFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_GlobalLuna4HairSmartControlFragment {

    private FaqAndroidUiBuilderModule_GlobalLuna4HairSmartControlFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(Luna4HairSmartControlFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Luna4HairSmartControlFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface Luna4HairSmartControlFragmentSubcomponent extends AndroidInjector<Luna4HairSmartControlFragment> {

        /**
         * Dagger implements the inherited create method, which takes the fragment instance and
         * returns the subcomponent that injects it. The interface must stay nested in the
         * subcomponent and carry this annotation for Dagger to find it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Luna4HairSmartControlFragment> {
        }
    }

}
