/*
 * Contributes a Dagger subcomponent for injecting Luna4HairRegularModeFragment. The subcomponent's
 * factory is bound into a map keyed by the fragment class. A dispatching Android injector picks
 * the factory by the fragment's runtime class, creates one subcomponent per fragment instance and
 * injects that instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.regular.Luna4HairRegularModeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Luna4HairRegularModeFragment.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_GlobalLuna4HairRegularModeFragment.Luna4HairRegularModeFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_GlobalLuna4HairRegularModeFragment {

    private FaqAndroidUiBuilderModule_GlobalLuna4HairRegularModeFragment() {
    }

    /**
     * The key must equal the fragment's exact runtime class, so a subclass finds no entry here. A
     * second binding under the same key in the same map fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(Luna4HairRegularModeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Luna4HairRegularModeFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface Luna4HairRegularModeFragmentSubcomponent extends AndroidInjector<Luna4HairRegularModeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Luna4HairRegularModeFragment> {
        }
    }

}
