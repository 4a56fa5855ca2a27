/*
 * Sets up Dagger Android injection for UfoPanelSleepFragment by placing the factory of its nested
 * subcomponent in the map keyed by fragment class. On injection, the lookup uses that factory to
 * build a subcomponent and inject the fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.UfoPanelSleepFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to register UfoPanelSleepFragment-related UI dependencies. */
@dagger.Module(
        subcomponents = AndroidUiBuilderModule_UfoPanelSleepFragment.UfoPanelSleepFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_UfoPanelSleepFragment {
    private AndroidUiBuilderModule_UfoPanelSleepFragment() {}

    /**
     * Listing the subcomponent in the module annotation lets the parent component create it. This
     * binding then exposes its factory under the fragment key.
     */
    @Binds
    @IntoMap
    @ClassKey(UfoPanelSleepFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UfoPanelSleepFragmentSubcomponent.Factory factory);

    /** Subcomponent to reuse standard functionalities for Fragment */
    @Subcomponent
    @ActivityScope
    public interface UfoPanelSleepFragmentSubcomponent extends AndroidInjector<UfoPanelSleepFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UfoPanelSleepFragment> {}
    }
}
