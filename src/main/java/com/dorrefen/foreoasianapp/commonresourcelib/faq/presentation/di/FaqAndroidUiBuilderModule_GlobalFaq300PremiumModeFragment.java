/*
 * Makes GlobalFaqPremiumModeFragment injectable through dagger.android. The module declares a
 * subcomponent for that fragment and adds the subcomponent's factory to the class-keyed map of
 * injector factories, from which the fragment is injected by its class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.premium.GlobalFaqPremiumModeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalFaqPremiumModeFragment.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_GlobalFaq300PremiumModeFragment.GlobalFaqPremiumModeFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_GlobalFaq300PremiumModeFragment {

    private FaqAndroidUiBuilderModule_GlobalFaq300PremiumModeFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GlobalFaqPremiumModeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalFaqPremiumModeFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalFaqPremiumModeFragmentSubcomponent extends AndroidInjector<GlobalFaqPremiumModeFragment> {

        /**
         * Adds nothing to the inherited create(instance). That method binds the fragment instance
         * into the subcomponent it creates, once for each fragment instance injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalFaqPremiumModeFragment> {
        }
    }

}
