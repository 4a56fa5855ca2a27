/*
 * Puts a subcomponent factory for GlobalHowToUsePicFragment into dagger.android's class-keyed
 * injector map; despite the module's name, that pic fragment is the only class it wires.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pic.GlobalHowToUsePicFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalHowToUsePicFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_HowToUseFragment.GlobalHowToUsePicFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_HowToUseFragment {

    private AndroidUiBuilderModule_HowToUseFragment() {
    }

    /**
     * Dagger implements this abstract method itself, binding the Factory interface as the map
     * value for that key.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalHowToUsePicFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalHowToUsePicFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalHowToUsePicFragmentSubcomponent extends AndroidInjector<GlobalHowToUsePicFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalHowToUsePicFragment> {
        }
    }

}
