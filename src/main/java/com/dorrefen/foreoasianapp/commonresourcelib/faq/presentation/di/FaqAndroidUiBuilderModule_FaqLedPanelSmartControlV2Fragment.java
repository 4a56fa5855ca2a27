/*
 * Registers FaqLedPanelSmartControlV2Fragment with dagger.android by declaring a subcomponent for
 * it. The @Binds method puts the subcomponent's factory into the class-keyed map of injector
 * factories, from which the fragment is injected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.v2.FaqLedPanelSmartControlV2Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FaqLedPanelSmartControlV2Fragment.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_FaqLedPanelSmartControlV2Fragment.FaqLedPanelSmartControlV2FragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_FaqLedPanelSmartControlV2Fragment {

    private FaqAndroidUiBuilderModule_FaqLedPanelSmartControlV2Fragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FaqLedPanelSmartControlV2Fragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FaqLedPanelSmartControlV2FragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface FaqLedPanelSmartControlV2FragmentSubcomponent extends AndroidInjector<FaqLedPanelSmartControlV2Fragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqLedPanelSmartControlV2Fragment> {
        }
    }

}
