/*
 * Connects FAQSettingsControlFragment to dagger.android injection. The module names a subcomponent
 * for the fragment and adds that subcomponent's factory to the map of injector factories, keyed by
 * the fragment class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings.FAQSettingsControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FAQSettingsControlFragment.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_FaqSettingsControlFragment.FAQSettingsControlFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_FaqSettingsControlFragment {

    /**
     * Never instantiated. Dagger only reads the module's annotations and its abstract binding
     * method.
     */
    private FaqAndroidUiBuilderModule_FaqSettingsControlFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FAQSettingsControlFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FAQSettingsControlFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface FAQSettingsControlFragmentSubcomponent extends AndroidInjector<FAQSettingsControlFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FAQSettingsControlFragment> {
        }
    }

}
