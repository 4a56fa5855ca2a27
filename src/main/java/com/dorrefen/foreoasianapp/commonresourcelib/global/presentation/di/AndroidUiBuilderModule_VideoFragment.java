/*
 * Registers VideoFragment for Dagger Android injection. The nested subcomponent's factory sits in
 * the map keyed by fragment class. Injecting that fragment builds a subcomponent around it that
 * assigns its injected members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.VideoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to register VideoFragment-related UI dependencies. */
@dagger.Module(
        subcomponents = AndroidUiBuilderModule_VideoFragment.VideoFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_VideoFragment {
    private AndroidUiBuilderModule_VideoFragment() {}

    /**
     * The key matches the fragment's runtime class exactly, so a subclass would need its own
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoFragmentSubcomponent.Factory factory);

    /** Subcomponent to reuse standard functionalities for Fragment */
    @Subcomponent
    @ActivityScope
    public interface VideoFragmentSubcomponent extends AndroidInjector<VideoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoFragment> {}
    }
}
