/*
 * Wires GlobalWebViewFragment into Dagger Android injection. Its subcomponent, listed in the
 * module annotation, is reached through a factory that this module binds into the map keyed by
 * fragment class. Injecting the fragment builds a subcomponent around it and sets its members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.authentication.terms.GlobalWebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to register GlobalWebViewFragment related UI Dependencies.
 */
@dagger.Module(
        subcomponents = {
                AndroidUiBuilderModule_WebViewFragment.GlobalWebViewFragmentSubcomponent.class
        })
public abstract class AndroidUiBuilderModule_WebViewFragment {
    private AndroidUiBuilderModule_WebViewFragment() {
    }

    // Only one binding per class key may exist in a component, so this fragment must not also be
    // registered by another included module.
    @Binds
    @IntoMap
    @ClassKey(GlobalWebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GlobalWebViewFragmentSubcomponent.Factory factory);

    /**
     * Subcomponent to reuse standard functionalities for Fragment
     */
    @Subcomponent
    @ActivityScope
    public interface GlobalWebViewFragmentSubcomponent extends AndroidInjector<GlobalWebViewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalWebViewFragment> {
        }
    }
}
