/*
 * Lets dagger.android inject FAQRemoteControlFragment. It declares a subcomponent for that
 * fragment and binds the subcomponent's factory into the injector map under the fragment's class,
 * which is where lookup by class finds it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol.FAQRemoteControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FAQRemoteControlFragment.
 */
@dagger.Module(subcomponents = FaqAndroidUiBuilderModule_FaqRemoteControlFragment.FAQRemoteControlFragmentSubcomponent.class)
public abstract class FaqAndroidUiBuilderModule_FaqRemoteControlFragment {

    private FaqAndroidUiBuilderModule_FaqRemoteControlFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FAQRemoteControlFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FAQRemoteControlFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface FAQRemoteControlFragmentSubcomponent extends AndroidInjector<FAQRemoteControlFragment> {

        /**
         * Declares no methods of its own. The inherited create(instance) binds the fragment into
         * the new subcomponent, so that fragment's own dependencies can receive it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FAQRemoteControlFragment> {
        }
    }

}
