/*
 * Adds HowToUseV2Fragment to the injector map that dagger.android consults by class, mapping it to
 * a factory that creates one subcomponent per injected instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.HowToUseV2Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects HowToUseV2Fragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_HowToUseV2Fragment.HowToUseV2FragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_HowToUseV2Fragment {

    private AndroidUiBuilderModule_HowToUseV2Fragment() {
    }

    /**
     * If this entry is absent from the component, injecting a HowToUseV2Fragment fails at run time
     * rather than at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(HowToUseV2Fragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(HowToUseV2FragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface HowToUseV2FragmentSubcomponent extends AndroidInjector<HowToUseV2Fragment> {

        /**
         * Dagger provides the implementation of create.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HowToUseV2Fragment> {
        }
    }

}
