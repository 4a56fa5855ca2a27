/*
 * Registers CameraPreViewFragment with Dagger Android. The module declares a subcomponent that
 * injects the fragment and binds its factory into the multibound injector map keyed by class, so
 * the fragment's injection request is served by this subcomponent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.CameraPreViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidUiBuilderModule_CameraPreViewFragment.CameraPreViewFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_CameraPreViewFragment {

    /**
     * Blocks instantiation of the annotation-only module.
     */
    private AndroidUiBuilderModule_CameraPreViewFragment() {
    }

    /**
     * Stores the factory under CameraPreViewFragment.class; every key in one component's map must
     * be unique or the map cannot be built.
     */
    @Binds
    @IntoMap
    @ClassKey(CameraPreViewFragment.class)

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CameraPreViewFragmentSubcomponent.Factory factory);

    /**
     * ActivityScope shares scoped bindings across one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface CameraPreViewFragmentSubcomponent extends AndroidInjector<CameraPreViewFragment>  {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CameraPreViewFragment> {
        }
    }

}
