/*
 * Lets Dagger Android inject TeethSmartControlFragment. The module declares a subcomponent for the
 * fragment and puts that subcomponent's factory into a map keyed by the fragment class. The
 * injection lookup finds the factory there and builds a subcomponent around each fragment
 * instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol.TeethSmartControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to register TeethSmartControlFragment-related UI dependencies. */
@dagger.Module(
        subcomponents = AndroidUiBuilderModule_TeethSmartControlFragment.TeethSmartControlFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_TeethSmartControlFragment {
    private AndroidUiBuilderModule_TeethSmartControlFragment() {}

    /**
     * Binds only aliases the generated factory, so the method needs no body. A second entry under
     * this class key in the same component makes the build fail.
     */
    @Binds
    @IntoMap
    @ClassKey(TeethSmartControlFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeethSmartControlFragmentSubcomponent.Factory factory);

    /** Subcomponent to reuse standard functionalities for Fragment */
    @Subcomponent
    @ActivityScope
    public interface TeethSmartControlFragmentSubcomponent extends AndroidInjector<TeethSmartControlFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeethSmartControlFragment> {}
    }
}
