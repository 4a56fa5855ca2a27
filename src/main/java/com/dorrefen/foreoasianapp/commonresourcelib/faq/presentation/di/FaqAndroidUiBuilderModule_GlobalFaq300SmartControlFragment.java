/*
 * Registers GlobalFaqSmartControlFragment for dagger.android injection. It declares a subcomponent
 * for that fragment and contributes the subcomponent's factory to the map of injector factories
 * keyed by class, so the fragment can be injected by looking up its class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.smartcontrol.GlobalFaqSmartControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalFaqSmartControlFragment.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_GlobalFaq300SmartControlFragment.GlobalFaqSmartControlFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_GlobalFaq300SmartControlFragment {

    private FaqAndroidUiBuilderModule_GlobalFaq300SmartControlFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GlobalFaqSmartControlFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalFaqSmartControlFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalFaqSmartControlFragmentSubcomponent extends AndroidInjector<GlobalFaqSmartControlFragment> {

        /**
         * The inherited create(instance) makes a fresh subcomponent with the fragment bound in it.
         * No further factory methods are declared.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalFaqSmartControlFragment> {
        }
    }

}
