/*
 * Enables dagger.android injection for FaqVideoPlayFragment. A subcomponent is declared for the
 * fragment, and its factory goes into the class-keyed map of injector factories that is consulted
 * when the fragment is injected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.FaqVideoPlayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FaqVideoPlayFragment.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_FaqVideoPlayFragment.FaqVideoPlayFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_FaqVideoPlayFragment {

    private FaqAndroidUiBuilderModule_FaqVideoPlayFragment() {
    }

    /**
     * A duplicate key for FaqVideoPlayFragment anywhere in the same map would make the Dagger
     * build fail.
     */
    @Binds
    @IntoMap
    @ClassKey(FaqVideoPlayFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FaqVideoPlayFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface FaqVideoPlayFragmentSubcomponent extends AndroidInjector<FaqVideoPlayFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqVideoPlayFragment> {
        }
    }

}
