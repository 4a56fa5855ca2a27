/*
 * Makes FaqLedPanelSmartControlFragment injectable through dagger.android. The module declares a
 * subcomponent for that fragment and contributes the subcomponent's factory to a map of injector
 * factories keyed by class. A dispatching injector looks the fragment's class up in that map and
 * uses the factory to inject the fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.FaqLedPanelSmartControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FaqLedPanelSmartControlFragment.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_FaqLedPanelSmartControlFragment.FaqLedPanelSmartControlFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_FaqLedPanelSmartControlFragment {

    private FaqAndroidUiBuilderModule_FaqLedPanelSmartControlFragment() {
    }

    /**
     * The class key must be unique within the map; a second contribution keyed by the same
     * fragment class fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(FaqLedPanelSmartControlFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FaqLedPanelSmartControlFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface FaqLedPanelSmartControlFragmentSubcomponent extends AndroidInjector<FaqLedPanelSmartControlFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqLedPanelSmartControlFragment> {
        }
    }

}
