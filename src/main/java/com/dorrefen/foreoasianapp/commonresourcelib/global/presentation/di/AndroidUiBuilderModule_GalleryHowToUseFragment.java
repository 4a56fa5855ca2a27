/*
 * Adds GalleryHowToUseFragment to the class-keyed factory map, so the dispatching injector builds
 * its subcomponent whenever that fragment is injected and fills its fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.GalleryHowToUseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GalleryHowToUseFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GalleryHowToUseFragment.GalleryHowToUseFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GalleryHowToUseFragment {

    /**
     * Neither instantiable nor extendable; Dagger only needs the abstract binding below.
     */
    private AndroidUiBuilderModule_GalleryHowToUseFragment() {
    }

    /**
     * The map value is a Provider, so no subcomponent exists until the fragment asks to be
     * injected.
     */
    @Binds
    @IntoMap
    @ClassKey(GalleryHowToUseFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GalleryHowToUseFragmentSubcomponent.Factory factory);

    /**
     * A fresh subcomponent is made per injection, so ActivityScope objects are not shared between
     * fragment instances.
     */
    @ActivityScope
    @Subcomponent
    public interface GalleryHowToUseFragmentSubcomponent extends AndroidInjector<GalleryHowToUseFragment> {

        /**
         * create(fragment) makes the fragment itself injectable into its dependencies.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GalleryHowToUseFragment> {
        }
    }

}
