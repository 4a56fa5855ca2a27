/*
 * Registers the injector for Luna4HairSettingsFragment. A multibinding puts the subcomponent
 * factory into the class-keyed injector map. Each time such a fragment is injected, the factory
 * creates a new subcomponent that injects it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.Luna4HairSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Luna4HairSettingsFragment.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_GlobalLuna4HairSettingsFragment.Luna4HairSettingsFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_GlobalLuna4HairSettingsFragment {

    /**
     * The private constructor blocks instances and subclasses; Dagger reads only the abstract
     * binding and the subcomponents list.
     */
    private FaqAndroidUiBuilderModule_GlobalLuna4HairSettingsFragment() {
    }

    /**
     * Binds makes the subcomponent factory itself the map value, so the method needs no body.
     */
    @Binds
    @IntoMap
    @ClassKey(Luna4HairSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Luna4HairSettingsFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface Luna4HairSettingsFragmentSubcomponent extends AndroidInjector<Luna4HairSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Luna4HairSettingsFragment> {
        }
    }

}
