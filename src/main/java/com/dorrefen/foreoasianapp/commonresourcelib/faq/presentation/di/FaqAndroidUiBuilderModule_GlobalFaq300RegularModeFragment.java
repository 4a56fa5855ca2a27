/*
 * Hooks GlobalFaqRegularModeFragment into dagger.android injection. A subcomponent is declared for
 * the fragment, and its factory is placed in the map of injector factories under the fragment's
 * class, where injection looks it up.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.regular.GlobalFaqRegularModeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalFaqRegularModeFragment.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_GlobalFaq300RegularModeFragment.GlobalFaqRegularModeFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_GlobalFaq300RegularModeFragment {

    private FaqAndroidUiBuilderModule_GlobalFaq300RegularModeFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GlobalFaqRegularModeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalFaqRegularModeFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalFaqRegularModeFragmentSubcomponent extends AndroidInjector<GlobalFaqRegularModeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalFaqRegularModeFragment> {
        }
    }

}
