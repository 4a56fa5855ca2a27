/*
 * Makes Luna4HairPremiumModeFragment injectable through dagger.android. It declares a subcomponent
 * for that fragment and binds the subcomponent's factory into the class-keyed map of injector
 * factories, although the fragment itself lives in a different package from this module.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.premium.Luna4HairPremiumModeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Luna4HairPremiumModeFragment.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_GlobalLuna4HairPremiumModeFragment.Luna4HairPremiumModeFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_GlobalLuna4HairPremiumModeFragment {

    private FaqAndroidUiBuilderModule_GlobalLuna4HairPremiumModeFragment() {
    }

    /**
     * The fragment class is the key used to find this factory when the fragment is injected. A
     * second entry with the same key would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(Luna4HairPremiumModeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Luna4HairPremiumModeFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface Luna4HairPremiumModeFragmentSubcomponent extends AndroidInjector<Luna4HairPremiumModeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Luna4HairPremiumModeFragment> {
        }
    }

}
