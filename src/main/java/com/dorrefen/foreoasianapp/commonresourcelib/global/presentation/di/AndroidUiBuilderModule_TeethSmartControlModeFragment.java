/*
 * Registers TeethSmartControlModeFragment for Dagger Android injection. A factory for the nested
 * subcomponent is bound into the class-keyed injector map. Injecting a fragment of that class
 * creates one subcomponent per instance, and that subcomponent fills the fragment's injected
 * fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol.TeethSmartControlModeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to register TeethSmartControlModeFragment-related UI dependencies. */
@dagger.Module(
        subcomponents = AndroidUiBuilderModule_TeethSmartControlModeFragment.TeethSmartControlModeFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_TeethSmartControlModeFragment {
    /**
     * The class only holds binding declarations for Dagger, so the private constructor keeps it
     * from being instantiated.
     */
    private AndroidUiBuilderModule_TeethSmartControlModeFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TeethSmartControlModeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeethSmartControlModeFragmentSubcomponent.Factory factory);

    /** Subcomponent to reuse standard functionalities for Fragment */
    @Subcomponent
    @ActivityScope
    public interface TeethSmartControlModeFragmentSubcomponent extends AndroidInjector<TeethSmartControlModeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeethSmartControlModeFragment> {}
    }
}
