/*
 * Registers GalleryHowToUseStartFragment under its class in the injector factory map, letting the
 * dispatching injector create a subcomponent and fill the fragment's injected members when it is
 * injected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.GalleryHowToUseStartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GalleryHowToUseStartFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GalleryHowToUseStartFragment.GalleryHowToUseStartFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GalleryHowToUseStartFragment {

    /**
     * Private constructor keeps the module from being instantiated or subclassed; the binding is
     * abstract.
     */
    private AndroidUiBuilderModule_GalleryHowToUseStartFragment() {
    }

    /**
     * Only the exact class GalleryHowToUseStartFragment matches; a subclass gets no factory from
     * this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(GalleryHowToUseStartFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GalleryHowToUseStartFragmentSubcomponent.Factory factory);

    /**
     * Cannot share ActivityScope with an ancestor component, because Dagger forbids repeating a
     * scope in the chain.
     */
    @ActivityScope
    @Subcomponent
    public interface GalleryHowToUseStartFragmentSubcomponent extends AndroidInjector<GalleryHowToUseStartFragment> {

        /**
         * create binds the fragment into the subcomponent being built.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GalleryHowToUseStartFragment> {
        }
    }

}
