/*
 * Wires GlobalTestSkinFragment into Dagger Android injection. The subcomponent listed in the
 * module annotation is created through its factory. That factory is stored in the injector map
 * under the fragment's class, so the lookup for that fragment finds it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.testskin.GlobalTestSkinFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to register GlobalTestSkinFragment-related UI dependencies. */
@dagger.Module(
        subcomponents = AndroidUiBuilderModule_TestSkinFragment.GlobalTestSkinFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_TestSkinFragment {
    private AndroidUiBuilderModule_TestSkinFragment() {}

    @Binds
    @IntoMap
    @ClassKey(GlobalTestSkinFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GlobalTestSkinFragmentSubcomponent.Factory factory);

    /** Subcomponent to reuse standard functionalities for Fragment */
    @Subcomponent
    @ActivityScope
    public interface GlobalTestSkinFragmentSubcomponent extends AndroidInjector<GlobalTestSkinFragment> {
        /**
         * The factory's create method takes the fragment itself and returns the subcomponent whose
         * inject method sets that fragment's members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalTestSkinFragment> {}
    }
}
