/*
 * Connects UfoPanelWakeUpFragment to Dagger Android injection. This module's map entry, keyed by
 * the fragment class, holds the factory of the fragment's own subcomponent. That subcomponent is
 * created for each injection and sets the fragment's injected members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup.UfoPanelWakeUpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to register UfoPanelWakeUpFragment-related UI dependencies. */
@dagger.Module(
        subcomponents = AndroidUiBuilderModule_UfoPanelWakeUpFragment.UfoPanelWakeUpFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_UfoPanelWakeUpFragment {
    /**
     * No instances are needed, because Dagger works from the abstract binding and the annotations,
     * so the constructor stays private.
     */
    private AndroidUiBuilderModule_UfoPanelWakeUpFragment() {}

    @Binds
    @IntoMap
    @ClassKey(UfoPanelWakeUpFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UfoPanelWakeUpFragmentSubcomponent.Factory factory);

    /** Subcomponent to reuse standard functionalities for Fragment */
    @Subcomponent
    @ActivityScope
    public interface UfoPanelWakeUpFragmentSubcomponent extends AndroidInjector<UfoPanelWakeUpFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UfoPanelWakeUpFragment> {}
    }
}
