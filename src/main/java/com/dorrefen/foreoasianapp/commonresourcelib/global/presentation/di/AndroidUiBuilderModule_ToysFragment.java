/*
 * Hooks CommonToysFragment into Dagger Android. The fragment's subcomponent factory goes into the
 * map keyed by fragment class. Injecting that fragment then resolves to a fresh subcomponent bound
 * to the instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.CommonToysFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to register CommonToysFragment-related UI dependencies. */
@dagger.Module(
        subcomponents = AndroidUiBuilderModule_ToysFragment.CommonToysFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ToysFragment {
    private AndroidUiBuilderModule_ToysFragment() {}

    /**
     * The entry exists only in components that include this module. Injecting the fragment from a
     * component without it fails at run time, because no factory is bound under this key.
     */
    @Binds
    @IntoMap
    @ClassKey(CommonToysFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommonToysFragmentSubcomponent.Factory factory);

    /** Subcomponent to reuse standard functionalities for Fragment */
    @Subcomponent
    @ActivityScope
    public interface CommonToysFragmentSubcomponent extends AndroidInjector<CommonToysFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommonToysFragment> {}
    }
}
