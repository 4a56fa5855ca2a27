/*
 * Connects GlobalCustomModeFragment to dagger.android. The installing component gains the nested
 * subcomponent as a child, and the map entry below lets a GlobalCustomModeFragment be resolved to
 * that subcomponent's factory by its class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_CustomModeFragment.GlobalCustomModeFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_CustomModeFragment {
    private AndroidUiBuilderModule_CustomModeFragment() {}

    /**
     * When the fragment is injected, this factory is called to build a fresh subcomponent for that
     * one fragment instance.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalCustomModeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AndroidUiBuilderModule_CustomModeFragment.GlobalCustomModeFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link GlobalCustomModeFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalCustomModeFragmentSubcomponent
            extends AndroidInjector<GlobalCustomModeFragment> {

        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<GlobalCustomModeFragment> {}
    }
}
