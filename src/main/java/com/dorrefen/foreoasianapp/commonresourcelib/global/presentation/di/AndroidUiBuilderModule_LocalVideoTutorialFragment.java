/*
 * Registers the subcomponent factory for GlobalHowToUseVideoFragment in dagger.android's injector
 * map; although the module is named after a local video tutorial, the only key it adds is
 * GlobalHowToUseVideoFragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.video.GlobalHowToUseVideoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalHowToUseVideoFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_LocalVideoTutorialFragment.GlobalHowToUseVideoFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_LocalVideoTutorialFragment {

    private AndroidUiBuilderModule_LocalVideoTutorialFragment() {
    }

    /**
     * When that fragment is injected, its class selects this factory, which creates a subcomponent
     * bound to the instance.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalHowToUseVideoFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalHowToUseVideoFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings here are per subcomponent, and therefore per fragment.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalHowToUseVideoFragmentSubcomponent extends AndroidInjector<GlobalHowToUseVideoFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalHowToUseVideoFragment> {
        }
    }

}
