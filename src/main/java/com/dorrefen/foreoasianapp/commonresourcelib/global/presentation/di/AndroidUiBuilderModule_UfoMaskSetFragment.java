/*
 * Enables Dagger Android injection of GlobalUfoMaskSetFragment. The fragment's subcomponent
 * factory is bound into the class-keyed injector map. Each injection builds a subcomponent around
 * the fragment, which then supplies its dependencies.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset.GlobalUfoMaskSetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to register GlobalUfoMaskSetFragment-related UI dependencies. */
@dagger.Module(
        subcomponents = AndroidUiBuilderModule_UfoMaskSetFragment.GlobalUfoMaskSetFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_UfoMaskSetFragment {
    private AndroidUiBuilderModule_UfoMaskSetFragment() {}

    @Binds
    @IntoMap
    @ClassKey(GlobalUfoMaskSetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GlobalUfoMaskSetFragmentSubcomponent.Factory factory);

    /** Subcomponent to reuse standard functionalities for Fragment */
    @Subcomponent
    @ActivityScope
    public interface GlobalUfoMaskSetFragmentSubcomponent extends AndroidInjector<GlobalUfoMaskSetFragment> {
        /**
         * The fragment instance passed to create becomes available in the subcomponent's graph, so
         * bindings there can depend on this fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalUfoMaskSetFragment> {}
    }
}
