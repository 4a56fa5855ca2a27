/*
 * Lets dagger.android inject GlobalFaqSettingsFragment. The module declares the fragment's
 * subcomponent and binds that subcomponent's factory into the class-keyed injector-factory map
 * used to find an injector for a fragment by its class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.GlobalFaqSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalFaqSettingsFragment.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_GlobalFaq300SettingsFragment.GlobalFaqSettingsFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_GlobalFaq300SettingsFragment {

    private FaqAndroidUiBuilderModule_GlobalFaq300SettingsFragment() {
    }

    /**
     * The map key must stay unique. Another contribution keyed by GlobalFaqSettingsFragment would
     * fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalFaqSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalFaqSettingsFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalFaqSettingsFragmentSubcomponent extends AndroidInjector<GlobalFaqSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalFaqSettingsFragment> {
        }
    }

}
