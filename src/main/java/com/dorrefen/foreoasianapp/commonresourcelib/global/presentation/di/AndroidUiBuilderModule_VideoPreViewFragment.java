/*
 * Lets Dagger Android inject VideoPreViewFragment. The module lists a subcomponent for the
 * fragment and binds that subcomponent's factory into the class-keyed injector map. The lookup
 * finds the factory there, creates the subcomponent with the fragment and injects the fragment's
 * fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.VideoPreViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to register VideoPreViewFragment-related UI dependencies. */
@dagger.Module(
        subcomponents = AndroidUiBuilderModule_VideoPreViewFragment.VideoPreViewFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_VideoPreViewFragment {
    private AndroidUiBuilderModule_VideoPreViewFragment() {}

    /**
     * Binds needs no implementation, because Dagger supplies the generated factory of the
     * subcomponent declared in the module annotation.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoPreViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPreViewFragmentSubcomponent.Factory factory);

    /** Subcomponent to reuse standard functionalities for Fragment */
    @Subcomponent
    @ActivityScope
    public interface VideoPreViewFragmentSubcomponent extends AndroidInjector<VideoPreViewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoPreViewFragment> {}
    }
}
